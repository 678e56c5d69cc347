/*
 * Wraps the Material3 text field with the app's colours and a simpler parameter set, and previews
 * it inside the app theme. The optional placeholder string fills both the label and placeholder
 * slots, and the keyboard, transformation and line settings are passed straight through.
 */
package uk.co.zalrilix.purplecrying.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme
import uk.co.zalrilix.purplecrying.ui.theme.Space

@Composable
fun TextField(
    modifier: Modifier = Modifier,
    value: String,
    placeholder: String? = null,
    maxLines: Int = 1,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    onValueChange: (String) -> Unit,
) {
    // The placeholder text is shown both as label and as placeholder
    val placeholderView = placeholder?.let {
        // Built only when a placeholder is given; with null, both slots get null and the field
        // shows no label or hint.
        @Composable {
            Text(placeholder)
        }
    }

    // Focused and unfocused containers use the same background colour, so the field's fill does
    // not change on focus.
    val colors = TextFieldDefaults.colors(
        focusedContainerColor = MaterialTheme.colorScheme.background,
        unfocusedContainerColor = MaterialTheme.colorScheme.background,

        cursorColor = MaterialTheme.colorScheme.primary,
    )

    // Named arguments such as readOnly and label only match the Material3 overload, so this call
    // does not recurse into the wrapper.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        readOnly = false,
        label = placeholderView,
        placeholder = placeholderView,
        isError = false,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = false,
        maxLines = maxLines,
        colors = colors
    )

}

@Preview
@Composable
fun TextFieldPreview() {
    PurpleTheme {
        Row {
            Gap(Space.x1)
            // Sample value and placeholder show the label above filled text.
            TextField(
                modifier = Modifier.fillMaxWidth(),
                value = "user@mail.example",
                onValueChange = {},
                placeholder = "User Email",
            )
            Gap(Space.x2)
        }
    }
}
