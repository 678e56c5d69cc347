/*
 * Animates a destination that rises from the bottom when opened and drops back down when popped,
 * while the screen beneath it slides sideways. The vertical lambdas receive the full height and
 * the horizontal ones the full width, so each offset moves a screen exactly one dimension
 * off-screen. The forward exit and back re-entry match HorizontalDestinationStyle.
 */
package uk.co.zalrilix.purplecrying.ui.nav_graphs.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.navigation.NavBackStackEntry

import com.ramcosta.composedestinations.spec.DestinationStyle

object VerticalDestinationStyle : DestinationStyle.Animated {

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition() = slideInVertically {
        it // bring from bottom
    }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition() = slideOutHorizontally {
        -it // just exit to left
    }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition() = slideInHorizontally {
        -it // bring from left
    }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition() = slideOutVertically {
        it // just exit to bottom
    }
}
