/*
 * Declares a navigation graph nested in the root graph but not started first.
 */
package uk.co.zalrilix.purplecrying.ui.nav_graphs

import com.ramcosta.composedestinations.annotation.NavGraph
import com.ramcosta.composedestinations.annotation.RootNavGraph

@NavGraph
@RootNavGraph(start = false)
annotation class AuthenticatedNavGraph(
    val start: Boolean = false,
)
