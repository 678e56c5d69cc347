/*
 * Declares the navigation graph the root graph opens first, since start is true.
 */
package uk.co.zalrilix.purplecrying.ui.nav_graphs

import com.ramcosta.composedestinations.annotation.NavGraph
import com.ramcosta.composedestinations.annotation.RootNavGraph

@NavGraph
@RootNavGraph(start = true)
annotation class NotAuthenticatedNavGraph(
    val start: Boolean = false,
)
