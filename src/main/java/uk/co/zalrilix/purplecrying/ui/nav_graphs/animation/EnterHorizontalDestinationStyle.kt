/*
 * Push-style transition: a newly opened screen slides in from the right edge while the one beneath
 * fades out; on back, the revealed screen fades in and the closing one slides out to the right.
 */
package uk.co.zalrilix.purplecrying.ui.nav_graphs.animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry
import com.ramcosta.composedestinations.spec.DestinationStyle

object EnterHorizontalDestinationStyle : DestinationStyle.Animated {
    override fun AnimatedContentTransitionScope<NavBackStackEntry>.enterTransition(): EnterTransition {
        // The lambda receives the full width, so on a 1080 px wide screen the content starts at x
        // = 1080 and slides to 0.
        return slideInHorizontally(initialOffsetX = { it })
    }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.exitTransition(): ExitTransition? {
        return fadeOut()
    }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popEnterTransition(): EnterTransition {
        return fadeIn()
    }

    override fun AnimatedContentTransitionScope<NavBackStackEntry>.popExitTransition(): ExitTransition? {
        return slideOutHorizontally(targetOffsetX = { it })
    }
}
