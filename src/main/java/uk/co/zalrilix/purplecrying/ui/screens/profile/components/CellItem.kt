package uk.co.zalrilix.purplecrying.ui.screens.profile.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import uk.co.zalrilix.purplecrying.ui.components.SimpleTextField

/**
 * A basic cell item.
 *
 * The [title] is required. The [subtitleView] is optional.
 * The [overrideTrailingView] is optional; when it is set, the navigation chevron is not displayed.
 * Clicks are handled by the [onClick]; the cell is only clickable when it is set.
 */
@Composable
fun CellItemView(
    title: String,
    subtitleView: (@Composable () -> Unit)? = null,
    overrideTrailingView: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) = Row(
    verticalAlignment = Alignment.CenterVertically,
    modifier = Modifier
        .clip(MaterialTheme.shapes.small)
        .clickable(onClick != null) {
            // The lambda is passed even when clicks are disabled, so it needs the null-safe call
            // on the nullable handler.
            onClick?.invoke()
        },
) {

    // Weight makes the text column take all width left over, which pushes the chevron or override
    // view to the trailing edge.
    Column(
        modifier = Modifier.weight(1f),
    ) {
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
        )

        subtitleView?.invoke()
    }

    when {
        // The chevron appears only on clickable cells with no override, so a cell never shows
        // both.
        onClick != null && overrideTrailingView == null -> {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = title,
                modifier = Modifier.align(Alignment.CenterVertically),
            )
        }
    }

    // Drawn last, after the weighted column, so it sits at the trailing edge.
    overrideTrailingView?.invoke()
}

@Composable
fun CellTextEditView(value: String, onTextChanged: ((String) -> Unit)? = null) {
    SimpleTextField(value = value, placeholder = "Name", onValueChange = { onTextChanged?.invoke(it) })
}
