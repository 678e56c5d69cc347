/*
 * Holds two stable composable lambdas; the second places the first, which shows RecoverCodeScreen,
 * inside a Material 3 Surface.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.recover_code_screen

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
internal val lambda_1: @Composable () -> Unit = {
            RecoverCodeScreen()
    }

@Stable
internal val lambda_2: @Composable () -> Unit = {
        Surface(
            content = lambda_1,
        )
    }
