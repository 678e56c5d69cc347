/*
 * Lets a BabyProfile pass as a navigation argument by encoding it into the route as JSON.
 */
package uk.co.zalrilix.purplecrying.ui.nav_graphs

import com.dorvobex.fragment.BabyProfile
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer

class BabyProfileTypeSerializer : DestinationsNavTypeSerializer<BabyProfile> {

    override fun toRouteString(value: BabyProfile): String = value.toJson()

    override fun fromRouteString(routeStr: String): BabyProfile = routeStr.fromJson()
}
