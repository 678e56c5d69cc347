/*
 * Holds two composable lambdas: one shows FavoritesScreen with EmptyDestinationsNavigator, the
 * other wraps it in a Material3 Surface.
 */
package uk.co.zalrilix.purplecrying.ui.screens.favorites

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

/**
 * Composable lambdas used to preview [FavoritesScreen] inside a [Surface].
 */
internal object ComposableSingletonsFavoritesScreenKt {
  internal val `lambda-1`: @Composable () -> Unit = {
      FavoritesScreen(EmptyDestinationsNavigator)
  }

  /**
   * Passes lambda-1 as the Surface content, so lambda-1 must be declared, and thus initialised,
   * before this field.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
      Surface(content = `lambda-1`)
  }
}
