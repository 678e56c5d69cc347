/*
 * Shows an optional fixed-width title label beside a text field in one vertically centered row,
 * and passes the caller's value, keyboard settings and callbacks straight to SimpleTextField. The
 * text is hoisted: the field shows only the value passed in, and edits reach the caller through
 * onValueChange.
 */
package uk.co.zalrilix.purplecrying.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

@Composable
fun TextFieldCellView(
    modifier: Modifier = Modifier,
    title: String? = null,
    value: String,
    placeholder: String,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
    suffix: @Composable (() -> Unit)? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    contentPadding: PaddingValues = defaultContentPadding(),
    singleLine: Boolean = false,
    onValueChange: (String) -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // With a null title no label is drawn, so the field takes the whole row width.
        title?.let {
            // The fixed 150 dp width puts the field at the same offset whatever the title's
            // length.
            Text(
                it,
                modifier = Modifier.width(150.dp),
                style = MaterialTheme.typography.titleSmall
            )
        }
        // weight(1f) gives the field all width left after the label; only imeAction and
        // keyboardType are read from keyboardOptions, and both indicator colors are transparent,
        // so no underline shows.
        SimpleTextField(
            modifier = Modifier.weight(1f),
            keyboardImeAction = keyboardOptions.imeAction,
            keyboardType = keyboardOptions.keyboardType,
            textStyle = MaterialTheme.typography.titleSmall,
            cursorColor = MaterialTheme.colorScheme.primary,
            colors = getSimpleTextFieldColors().copy(
                unfocusedIndicatorColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
            ),
            value = value,
            onValueChange = onValueChange,
            singleLine = singleLine,
            keyboardActions = keyboardActions,
            suffix = suffix,
            placeholder = placeholder,
            contentPadding = contentPadding
        )
    }
}
