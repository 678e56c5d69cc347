/*
 * Shows a scrollable, padded column meant as bottom-sheet content: an end-aligned close button, a
 * title and two body paragraphs, all read from string resources. The composable keeps no state
 * except its scroll position, and closing is left entirely to the caller through onClose. The
 * preview wraps it in the app theme and a Surface with a no-op close.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.enter_access_code_screen.bottom_sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.screens.auth.recover_code_screen.components.CloseIcon
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme

/**
 * Sheet content telling where the access code can be found. The close button calls onClose, which
 * the sheet passes in to hide itself.
 */
@Composable
fun WhereToFindCodeScreen(onClose: () -> Unit) {
    // verticalScroll is applied before padding, so the 16dp inset sits inside the scrolled content
    // and moves with it. The remembered scroll state keeps the position across recompositions.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // align(Alignment.End) comes from the Column's scope and moves only this button to the
        // trailing edge; the texts keep the default start alignment.
        IconButton(
            modifier = Modifier.align(Alignment.End),
            onClick = onClose,
        ) {
            CloseIcon()
        }
        Text(
            text = stringResource(R.string.label_where_to_find),
            style = MaterialTheme.typography.titleLarge,
        )
        Text(
            text = stringResource(R.string.content_where_to_find_code_1),
            style = MaterialTheme.typography.bodyLarge,
        )
        Text(
            text = stringResource(R.string.content_where_to_find_code_2),
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

/**
 * Renders with a no-op onClose, so tapping the close button in the preview does nothing.
 */
@Preview
@Composable
fun WhereToFindCodeScreenPreview() {
    PurpleTheme {
        Surface {
            WhereToFindCodeScreen(onClose = {})
        }
    }
}
