/*
 * Supplies Compose Destinations with slides where going forward moves screens leftward and going
 * back reverses it. Each lambda receives the content's full width in pixels, so returning it or
 * its negation places the screen exactly one width past the right or left edge.
 */
package uk.co.zalrilix.purplecrying.ui.nav_graphs.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry

import com.ramcosta.composedestinations.spec.DestinationStyle

object HorizontalDestinationStyle : DestinationStyle.Animated {

    /**
     * With a width of 1080 the start offset is 1080, so the screen begins fully off-screen and
     * slides to 0.
     */
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition() = slideInHorizontally {
        it // bring from right
    }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition() = slideOutHorizontally {
        -it // just exit to left
    }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition() = slideInHorizontally {
        -it // bring from left
    }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition() = slideOutHorizontally {
        it // just exit to right
    }
}
