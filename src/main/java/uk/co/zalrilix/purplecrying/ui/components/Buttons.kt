/*
 * Two themed Material 3 button composables with the same parameters and layout: a filled primary
 * button and an outlined secondary button with a 2dp primary-coloured border. While isLoading is
 * true, each shows a spinner in place of its content and drops clicks, but the button is not
 * disabled. The modifier goes through the `if` extension together with maxWidth and a fillMaxWidth
 * block. A preview shows both kinds in normal, loading and disabled states inside PurpleTheme.
 */
package uk.co.zalrilix.purplecrying.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import uk.co.zalrilix.purplecrying.extensions.`if`
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme

@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier.padding(8.dp),
    text: String,
    enabled: Boolean = true,
    maxWidth: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 8.dp),
    isLoading: Boolean = false,
    leadingIcon: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    // The click guard drops presses while loading but leaves enabled as the caller passed it, so a
    // loading button keeps its enabled colours instead of greying out.
    Button(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier.`if`(maxWidth) { fillMaxWidth() },
        enabled = enabled,
        shape = MaterialTheme.shapes.extraLarge,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary,
        ),
        contentPadding = contentPadding,
    ) {
        // Loading replaces the icon and label entirely, so text and textModifier have no visible
        // effect until isLoading turns false. The spinner takes 30dp plus 1.5dp padding on each
        // side, 33dp in all, inside the 8dp vertical content padding.
        if (isLoading) {
            // The spinner uses the onSecondary colour, here over a primary container, the same
            // colour as in SecondaryButton.
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(1.5.dp)
                    .size(30.dp),
                color = MaterialTheme.colorScheme.onSecondary,
            )
        } else {
            // The Row centres the optional icon and the label vertically. No gap is added between
            // them beyond the label's own padding, which is 8dp on every side by default.
            Row(verticalAlignment = Alignment.CenterVertically) {
                leadingIcon?.invoke()
                Text(
                    text = text,
                    modifier = textModifier,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
        }
    }
}

@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier.padding(8.dp),
    text: String,
    enabled: Boolean = true,
    maxWidth: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 8.dp),
    isLoading: Boolean = false,
    leadingIcon: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    // This has the same click guard and width handling as PrimaryButton. The outlined variant gets
    // a secondary container and onSecondary content colour.
    OutlinedButton(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier.`if`(maxWidth) { fillMaxWidth() },
        enabled = enabled,
        shape = MaterialTheme.shapes.extraLarge,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = MaterialTheme.colorScheme.secondary,
            contentColor = MaterialTheme.colorScheme.onSecondary,
        ),
        border = BorderStroke(
            2.dp,
            MaterialTheme.colorScheme.primary,
        ),
        contentPadding = contentPadding,
    ) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(1.5.dp)
                    .size(30.dp),
                color = MaterialTheme.colorScheme.onSecondary,
            )
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                leadingIcon?.invoke()
                // Setting color in the text style overrides the button's onSecondary content
                // colour for the label only, so the label is drawn in primary to match the border.
                Text(
                    text = text,
                    modifier = textModifier,
                    style = MaterialTheme.typography.labelLarge.copy(
                        color = MaterialTheme.colorScheme.primary,
                    ),
                )
            }
        }
    }
}

@Preview
@Composable
fun ButtonPreview() {
    // Each button sets maxWidth to false so that every variant wraps its content and stacks
    // compactly in the Column.
    PurpleTheme {
        Column {
            PrimaryButton(
                maxWidth = false,
                text = "Press me",
                onClick = {},
            )

            // This button shows the loading state, so its custom textModifier is never applied.
            PrimaryButton(
                textModifier = Modifier.padding(ButtonDefaults.TextButtonContentPadding),
                maxWidth = false,
                text = "Loading",
                isLoading = true,
                onClick = {},
            )

            // With enabled set to false, the Button itself blocks clicks and applies the disabled
            // colours from ButtonDefaults.
            PrimaryButton(
                maxWidth = false,
                text = "Inactive",
                enabled = false,
                onClick = {},
            )

            SecondaryButton(
                maxWidth = false,
                text = "Press me",
                onClick = {},
            )

            SecondaryButton(
                textModifier = Modifier.padding(ButtonDefaults.TextButtonContentPadding),
                maxWidth = false,
                text = "Loading",
                isLoading = true,
                onClick = {},
            )

            SecondaryButton(
                maxWidth = false,
                text = "Inactive",
                enabled = false,
                onClick = {},
            )
        }
    }
}
