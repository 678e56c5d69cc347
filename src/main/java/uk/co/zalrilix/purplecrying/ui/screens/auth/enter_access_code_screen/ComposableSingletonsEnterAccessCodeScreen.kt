/*
 * Holds composable content as top-level lambda values, so the same instance can be passed wherever
 * it is needed. One fills a sheet by handing its dismiss callback to WhereToFindCodeScreen. One
 * draws a loading overlay inside an animated-visibility block. The last two render the access code
 * screen inside a Surface.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.enter_access_code_screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import uk.co.zalrilix.purplecrying.extensions.clickableNoFeedBack
import uk.co.zalrilix.purplecrying.ui.screens.auth.enter_access_code_screen.bottom_sheets.WhereToFindCodeScreen

internal val `lambda-1`:
    @Composable
    ((() -> Unit) -> Unit) = { dismiss -> WhereToFindCodeScreen(dismiss) }

/**
 * Half-transparent full-screen layer whose empty no-feedback click handler absorbs taps meant for
 * the content beneath it.
 */
internal val `lambda-2`:
    @Composable
    (AnimatedVisibilityScope.() -> Unit) = {
  Box(
      modifier =
          Modifier.fillMaxSize()
              .background(MaterialTheme.colorScheme.background.copy(0.5f))
              .clickableNoFeedBack {},
      contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
      }
}

/**
 * EmptyDestinationsNavigator lets the screen render with no real navigation graph.
 */
internal val `lambda-3`:
    @Composable
    (() -> Unit) = { EnterAccessCodeScreen(navigator = EmptyDestinationsNavigator) }

internal val `lambda-4`:
    @Composable
    (() -> Unit) = { Surface(content = `lambda-3`) }
