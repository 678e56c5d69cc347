/*
 * Lets a Vaccine travel as a navigation argument by encoding it as JSON in the route and decoding
 * it back.
 */
package uk.co.zalrilix.purplecrying.ui.nav_graphs

import com.dorvobex.fragment.Vaccine
import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer

class VaccineSerializer : DestinationsNavTypeSerializer<Vaccine> {

    override fun toRouteString(value: Vaccine): String = value.toJson()

    override fun fromRouteString(routeStr: String): Vaccine = routeStr.fromJson()
}
