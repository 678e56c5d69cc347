/*
 * Holds one navigation graph: its route, start route, own destinations and nested graphs, as the
 * library's graph spec.
 */
package uk.co.zalrilix.purplecrying.ui.screens

import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import uk.co.zalrilix.purplecrying.ui.screens.destinations.TypedDestination

data class NavGraph(
    override val route: String, override val startRoute: Route, val destinations: List<TypedDestination<*>>, override val nestedNavGraphs: List<NavGraph> = emptyList()
): NavGraphSpec {
    /**
     * Lookup by route; with duplicate routes, associateBy keeps the last destination.
     */
    override val destinationsByRoute: Map<String, TypedDestination<*>> = destinations.associateBy { it.route }
}
