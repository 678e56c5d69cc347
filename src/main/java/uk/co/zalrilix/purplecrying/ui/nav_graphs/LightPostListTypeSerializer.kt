/*
 * Passes a LightPostMap through a navigation route by turning it into JSON and parsing that JSON
 * back.
 */
package uk.co.zalrilix.purplecrying.ui.nav_graphs

import com.ramcosta.composedestinations.navargs.DestinationsNavTypeSerializer

class LightPostListTypeSerializer : DestinationsNavTypeSerializer<LightPostMap> {

    override fun toRouteString(value: LightPostMap): String = value.toJson()

    override fun fromRouteString(routeStr: String): LightPostMap = routeStr.fromJson()
}
