/*
 * Renders a titled vertical list of choices for any option type, puts a check on the current one
 * and reports taps through onClick. An option whose toString() equals UNKNOWN is the null choice.
 * A tap on it reports null, and it is checked when currentOption is null.
 */
package uk.co.zalrilix.purplecrying.ui.components.select_options

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.zalrilix.purplecrying.R

// Option whose string form is this value stands for "unknown" and is reported as null
private const val UNKNOWN = "UNKNOWN__"

/**
 * When the caller omits title, it defaults to the localized select_option string. If options is
 * null, only the title is drawn.
 */
@Composable
fun <T> SelectOptionView(
    title: String = stringResource(R.string.select_option),
    options: List<T>?,
    currentOption: T?,
    getLabel: @Composable (option: T) -> String?,
    onClick: (option: T?) -> Unit
) {
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 50.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(bottom = 16.dp))
        options?.forEachIndexed { index, option ->
            Row(
                modifier = Modifier
                    .clickable {
                        // The "unknown" option is passed on as null
                        if (option.toString() == UNKNOWN) {
                            onClick(null)
                        } else {
                            onClick(option)
                        }
                    }
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // If getLabel returns null for a row, that row shows the localized unknown string.
                val label = getLabel(option) ?: stringResource(R.string.unknown)

                Text(
                    text = label,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.weight(1f)
                )

                // Example: with currentOption null and options [A, UNKNOWN__], the check goes on
                // the second row. A non-null currentOption is matched by equals() in the next test
                // instead.
                val isUnknownSelected = currentOption == null &&  option.toString() == UNKNOWN
                if(currentOption == option || isUnknownSelected) {
                    Icon(
                        painter = rememberVectorPainter(Icons.Filled.Check),
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.primary
                    )

                }
            }
            // Dividers go only between rows. With three options, indexes 0 and 1 draw one and
            // index 2 does not.
            if (index != options.size - 1) {
                HorizontalDivider()
            }
        }
    }
}
