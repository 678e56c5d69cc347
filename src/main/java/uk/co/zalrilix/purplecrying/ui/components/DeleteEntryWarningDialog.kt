/*
 * Shows a confirm-delete alert for a single entry, but only while its
 * DeleteEntryWarningDialogState is shown, and remembers that state across recompositions. Both
 * buttons and an outside dismissal hide the dialog, and only the confirm button also calls
 * onConfirm.
 */
package uk.co.zalrilix.purplecrying.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import uk.co.zalrilix.purplecrying.R

@Composable
fun DeleteEntryWarningDialog(
    dialogState: DeleteEntryWarningDialogState,
    onConfirm: () -> Unit
) {
    // Returning early emits nothing, so the dialog leaves composition while it is hidden.
    if (dialogState.isHidden) return

    // The confirm button hides the dialog before calling onConfirm, so the state is already hidden
    // when that callback runs.
    AlertDialog(
        onDismissRequest = { dialogState.hideDialog() },
        confirmButton = {
            TextButton(onClick = {
                dialogState.hideDialog()
                onConfirm()
            }) {
                Text(stringResource(id = R.string.nav_delete))
            }
        },
        dismissButton = {
            TextButton(onClick = { dialogState.hideDialog() }) {
                Text(stringResource(id = R.string.cancel))
            }
        },
        title = {
            Text(
                text = pluralStringResource(
                    id = R.plurals.delete_selected_entries_dialog_title,
                    count = 1,
                    1
                )
            )
        },
        text = {
            Text(
                text = pluralStringResource(
                    id = R.plurals.delete_selected_entries_dialog_message,
                    count = 1,
                    1
                )
            )
        }
    )
}

/**
 * remember keeps one state instance per call site, so show and hide calls persist across
 * recomposition.
 */
@Composable
fun rememberWarningDialogState(): DeleteEntryWarningDialogState = remember {
    DeleteEntryWarningDialogState()
}
