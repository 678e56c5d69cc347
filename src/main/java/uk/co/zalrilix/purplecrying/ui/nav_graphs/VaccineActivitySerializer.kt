/*
 * Carries VaccinationBabyActivityFields as a navigation argument, writing the value into the route
 * as JSON and rebuilding it from that JSON on arrival.
 */
package uk.co.zalrilix.purplecrying.ui.nav_graphs

import com.dorvobex.fragment.VaccinationBabyActivityFields
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer

class VaccineActivitySerializer : DestinationsNavTypeSerializer<VaccinationBabyActivityFields> {

    override fun toRouteString(value: VaccinationBabyActivityFields): String =
        value.toJson()

    override fun fromRouteString(routeStr: String): VaccinationBabyActivityFields =
        routeStr.fromJson()
}
