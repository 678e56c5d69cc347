/*
 * Draws a filled close glyph tinted with the theme's onPrimary colour, centred in a circle filled
 * with the theme's primary colour.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.recover_code_screen.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Modifier order matters: background comes before padding, so the circle covers the 8dp padding as
 * well as the 18dp icon, giving a 34dp circle (8 + 18 + 8).
 */
@Composable
fun CloseIcon() =
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = "Close",
        tint = MaterialTheme.colorScheme.onPrimary,
        modifier =
            Modifier
                .background(MaterialTheme.colorScheme.primary, CircleShape)
                .padding(8.dp)
                .size(18.dp)
    )
