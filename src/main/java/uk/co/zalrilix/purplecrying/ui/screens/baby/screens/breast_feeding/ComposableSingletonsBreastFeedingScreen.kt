/*
 * Keeps two shared composable lambdas that draw the breast feeding screen with an empty argument.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object ComposableSingletonsBreastFeedingScreen {
    internal val lambda_1: @Composable () -> Unit = {
        BreastFeedingScreen("")
    }
    /**
     * Calls lambda_1 inside a Surface, so the screen draws over its themed background.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Surface { lambda_1() }
    }
}
