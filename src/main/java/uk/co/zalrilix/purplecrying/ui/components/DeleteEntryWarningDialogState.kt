/*
 * Tracks in Compose state whether the delete warning dialog is visible; it starts hidden.
 */
package uk.co.zalrilix.purplecrying.ui.components

import androidx.compose.runtime.mutableStateOf

class DeleteEntryWarningDialogState {
    private val _dialogState = mutableStateOf(false)

    val isHidden: Boolean
        get() = !_dialogState.value

    fun hideDialog() {
        _dialogState.value = false
    }

    fun showDialog() {
        _dialogState.value = true
    }
}
