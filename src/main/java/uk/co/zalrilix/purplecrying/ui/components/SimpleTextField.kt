/*
 * Wraps Compose's BasicTextField in the Material 3 filled-field decoration to give a text input
 * with a transparent background, theme-based text and cursor colours, and an optional dimmed
 * placeholder and suffix. The caller owns the text: the value comes in, each edit goes out through
 * onValueChange, and nothing is stored here. One interaction source is shared by the field and its
 * decoration, so focus-dependent styling follows the real input. Two helper composables supply the
 * default padding and the transparent container colours.
 */
package uk.co.zalrilix.purplecrying.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * Disabled state is shown by halving the text alpha; read-only mode, the error state and visual
 * transformation are always off.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SimpleTextField(
    modifier: Modifier = Modifier,
    value: String,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    textStyle: TextStyle = MaterialTheme.typography.titleMedium,
    keyboardImeAction: ImeAction = ImeAction.None,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    placeholder: String? = null,
    suffix: @Composable (() -> Unit)? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    colors: TextFieldColors = getSimpleTextFieldColors(),
    cursorColor: Color = MaterialTheme.colorScheme.onPrimary,
    contentPadding: PaddingValues = defaultContentPadding(),
    onValueChange: (String) -> Unit,
) {
    // remember keeps one source across recompositions, and both BasicTextField and DecorationBox
    // get it, so the decoration reacts to the field's own focus and press events.
    val interactionSource = remember { MutableInteractionSource() }
    // The typed text's colour comes from the theme here, not from colors, so changing colors does
    // not recolour the entered text.
    val textColor = MaterialTheme.colorScheme.onBackground
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = false,
        textStyle = textStyle.copy(color = if (enabled) textColor else textColor.copy(alpha = 0.5f)),
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = keyboardImeAction),
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        interactionSource = interactionSource,
        cursorBrush = SolidColor(cursorColor),
        decorationBox = { innerTextField ->
            val placeholderComposable: @Composable (() -> Unit)? =
                placeholder?.let {
                    // This lambda is built only when placeholder is non-null; otherwise null is
                    // passed so DecorationBox has no placeholder slot.
                    @Composable {
                        // Uses the same style as the input at half alpha, so it lines up with the
                        // text it stands in for.
                        Text(
                            text = placeholder,
                            modifier = Modifier.fillMaxWidth(),
                            style = textStyle.copy(color = textColor.copy(alpha = 0.5f)),
                        )
                    }
                }
            TextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                isError = false,
                placeholder = placeholderComposable,
                suffix = suffix,
                colors = colors,
                contentPadding = contentPadding,
            )
        },
    )
}

/**
 * Gives 8dp on the left and right and 16dp on the top and bottom, inside the decoration box.
 */
@Composable
fun defaultContentPadding() =
    PaddingValues(
        horizontal = 8.dp,
        vertical = 16.dp,
    )

/**
 * Only the focused, unfocused and disabled container colours are set to transparent; indicator and
 * other colours keep the Material defaults.
 */
@Composable
fun getSimpleTextFieldColors() =
    TextFieldDefaults
        .colors(
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
        )
