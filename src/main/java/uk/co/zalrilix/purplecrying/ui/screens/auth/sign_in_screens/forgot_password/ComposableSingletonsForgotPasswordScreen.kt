/*
 * Holds two composable lambdas: one draws ForgotPasswordScreen, the other draws it inside a
 * Material 3 Surface.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.forgot_password

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal val lambda1 = @Composable {
    ForgotPasswordScreen()
}

internal val lambda2 = @Composable {
    Surface { lambda1() }
}
