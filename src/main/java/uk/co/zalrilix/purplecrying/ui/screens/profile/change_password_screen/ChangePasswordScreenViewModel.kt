/*
 * Holds the change-password form's three text fields and a loading flag as Compose state, then
 * checks them and asks the auth repository to change the password. Validation failures go to the
 * app-wide error dialog and stop before any request is made; only a true response runs the
 * caller's success callback.
 */
package uk.co.zalrilix.purplecrying.ui.screens.profile.change_password_screen

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.repository.AuthRepository
import uk.co.zalrilix.purplecrying.ui.purpleAppViewModel

@HiltViewModel
class ChangePasswordScreenViewModel @Inject constructor(
    val application: Application,
    val authRepository: AuthRepository
): ViewModel() {

    var isLoading = mutableStateOf(false)

    var currentPassword = mutableStateOf("")
    var newPassword = mutableStateOf("")
    var verifyPassword = mutableStateOf("")

    fun changePassword(onSuccess: () -> Unit) {
        viewModelScope.launch {
            // Any empty field stops here, so an empty verify box shows the missing-field message
            // even when the other two are filled.
            if (currentPassword.value.isEmpty() || newPassword.value.isEmpty() || verifyPassword.value.isEmpty()) {
                purpleAppViewModel.displayErrorDialog(application.getString(R.string.change_password_field_missing))
                return@launch
            }

            if (newPassword.value != verifyPassword.value) {
                purpleAppViewModel.displayErrorDialog(application.getString(R.string.change_password_no_match))
                return@launch
            }

            isLoading.value = true

            // A null result or any value other than true falls to the empty branch, so the
            // callback is skipped.
            when (authRepository.changePassword(currentPassword.value, newPassword.value)?.getResponse()) {
                true -> { onSuccess() }

                else -> {}
            }

            isLoading.value = false
        }
    }

}
