/*
 * Builds the app's Material 3 theme. PurpleTheme picks a color scheme, tints the status bar to
 * match it, then wraps the content in MaterialTheme with the shared Typography and text-selection
 * colors taken from the primary color. Unless dynamic color is requested on Android 12 or newer,
 * the single LightColorScheme is used whatever darkTheme says.
 */
package uk.co.zalrilix.purplecrying.ui.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * Fixed light scheme. Any role not named here keeps the lightColorScheme default.
 */
private val LightColorScheme = lightColorScheme(
    primary = brandColor,
    secondary = Color.White,
    tertiary = pink40,
    background = Color.White,
    surface = Color.White,
    onSecondary = Color.Black,
    surfaceVariant = Color.gray30,
    error = Color.errorRed,
)

/**
 * The getter ignores its receiver, so every scheme, dynamic or not, yields gray60.
 */
val ColorScheme.textSecondary
    @Composable
    get() = Color.gray60

@Composable
fun PurpleTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
// Dynamic color is available on Android 12+
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    // darkTheme only matters on the dynamic branch. For example, dynamicColor = true on API 30
    // still falls through to LightColorScheme.
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }

        else -> LightColorScheme
    }
    val view = LocalView.current
    // Skipped in edit mode, since the cast of view.context to Activity below would throw when
    // there is no Activity host.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so the window keeps following the
        // current colorScheme.
        SideEffect {
            val window = (view.context as Activity).window
            window.statusBarColor = colorScheme.primary.toArgb()
            // Dark status-bar icons are requested only when primary's luminance is above 0.5, so
            // the icons contrast with the bar color set above.
            WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars =
                colorScheme.primary.luminance() > 0.5f
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = uk.co.zalrilix.purplecrying.ui.theme.Typography
    ) {
        // These are read inside MaterialTheme so they track colorScheme. The selection background
        // is primary at 20% alpha.
        val selectionColors = TextSelectionColors(
            handleColor = MaterialTheme.colorScheme.primary,
            backgroundColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f)
        )
        CompositionLocalProvider(
            LocalTextSelectionColors provides selectionColors,
            content = { content() }
        )
    }
}
