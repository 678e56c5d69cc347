/*
 * Declares a non-start navigation graph nested inside the baby graph.
 */
package uk.co.zalrilix.purplecrying.ui.nav_graphs

import com.ramcosta.composedestinations.annotation.NavGraph

@NavGraph
@BabyNavGraph(start = false)
annotation class VaccineNavGraph(
    val start: Boolean = false,
)
