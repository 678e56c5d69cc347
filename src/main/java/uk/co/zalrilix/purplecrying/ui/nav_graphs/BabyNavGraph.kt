/*
 * Declares a non-start navigation graph nested inside the authenticated graph.
 */
package uk.co.zalrilix.purplecrying.ui.nav_graphs

import com.ramcosta.composedestinations.annotation.NavGraph

@NavGraph
@AuthenticatedNavGraph(start = false)
annotation class BabyNavGraph(
    val start: Boolean = false,
)
