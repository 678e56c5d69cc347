/*
 * Builds a scrollable about panel with three parts: a close button at the end edge that calls the
 * caller's onClose, a centred title built from three string resources with the middle part styled
 * differently, and body text rendered from a Markdown string resource. A preview wraps the panel
 * in the app theme and a Surface, with a close action that does nothing.
 */
package uk.co.zalrilix.purplecrying.ui.components.top_app_bar.bottom_sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import dev.jeziellago.compose.markdowntext.MarkdownText

import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme
import uk.co.zalrilix.purplecrying.ui.theme.arialTypography

@Composable
fun AboutScreen(onClose: () -> Unit) {
    // Because padding comes after verticalScroll, the 16 dp padding sits inside the scrolling area
    // and scrolls with the content, while spacedBy puts 20 dp between the button, the title and
    // the body.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        IconButton(
            modifier = Modifier.align(Alignment.End),
            onClick = onClose,
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = "Close",
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colorScheme.primary,
                        shape = CircleShape,
                    )
                    .padding(8.dp)
                    .size(18.dp),
                tint = MaterialTheme.colorScheme.onPrimary,
            )
        }
        Text(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = buildAnnotatedString {
                withStyle(style = MaterialTheme.typography.titleLarge.toSpanStyle()) {
                    append(stringResource(R.string.about_title_the))
                }
                // The middle segment takes titleLarge from arialTypography instead of the theme
                // typography and is tinted with the primary colour, while the two segments around
                // it use the theme's titleLarge unchanged.
                withStyle(style = arialTypography.titleLarge.copy(color = MaterialTheme.colorScheme.primary).toSpanStyle()) {
                    append(stringResource(R.string.about_title_purple))
                }
                withStyle(style = MaterialTheme.typography.titleLarge.toSpanStyle()) {
                    append(stringResource(R.string.about_title_app))
                }
            }
        )

        MarkdownText(markdown = stringResource(R.string.content_about_app))
    }
}

@Preview
@Composable
fun AboutScreenPreview() {
    PurpleTheme {
        Surface {
            AboutScreen(onClose = {})
        }
    }
}
