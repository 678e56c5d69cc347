/*
 * Carries BreastFeedingActivityDetails as a navigation argument, writing it into the route string
 * as JSON and parsing it back on arrival.
 */
package uk.co.zalrilix.purplecrying.ui.nav_graphs

import com.dorvobex.fragment.BreastFeedingActivityDetails
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer

class BreastFeedingActivitySerializer : DestinationsNavTypeSerializer<BreastFeedingActivityDetails> {

    override fun toRouteString(value: BreastFeedingActivityDetails): String =
        value.toJson()

    override fun fromRouteString(routeStr: String): BreastFeedingActivityDetails =
        routeStr.fromJson()
}
