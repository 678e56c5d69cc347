/*
 * Declares the graph that the authenticated graph opens first, via start = true.
 */
package uk.co.zalrilix.purplecrying.ui.nav_graphs

import com.ramcosta.composedestinations.annotation.NavGraph

@NavGraph
@AuthenticatedNavGraph(start = true)
annotation class HomeNavGraph(
    val start: Boolean = false,
)
