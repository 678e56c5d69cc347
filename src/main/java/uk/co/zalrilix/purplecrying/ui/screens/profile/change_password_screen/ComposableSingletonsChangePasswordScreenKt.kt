/*
 * Holds two composable lambdas: one draws ChangePasswordScreen with a navigator that does nothing,
 * and the other passes the first as the content of a Material3 Surface.
 */
package uk.co.zalrilix.purplecrying.ui.screens.profile.change_password_screen

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

object ComposableSingletonsChangePasswordScreenKt {
  internal val lambda_1: @Composable () -> Unit = {
    ChangePasswordScreen(navigator = EmptyDestinationsNavigator)
  }

  internal val lambda_2: @Composable () -> Unit = {
    Surface(content = lambda_1)
  }
}
