/*
 * Holds the email text and loading flag for a password-reset screen and asks the auth repository
 * for a recovery email inside viewModelScope. The outcome is reported through purpleAppViewModel's
 * error or success dialog. isValidInput can gate submission, but resetPassword does not check it
 * itself.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.forgot_password

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.extensions.isValidEmail
import uk.co.zalrilix.purplecrying.repository.AuthRepository
import uk.co.zalrilix.purplecrying.ui.purpleAppViewModel

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    val application: Application,
    val authRepository: AuthRepository
) : ViewModel() {

    val email: MutableState<String> = mutableStateOf("")
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    fun resetPassword() {
        viewModelScope.launch {
            isLoading.value = true

            val response = authRepository.requestPasswordReset(email = email.value)?.getResponse()
            // If either call yields null, no dialog is shown; only a non-null Boolean chooses
            // between the error and success messages.
            response?.let { success ->
                if (!success) purpleAppViewModel.displayErrorDialog(application.getString(R.string.recovery_email_error))
                else purpleAppViewModel.displaySuccessDialog(application.getString(R.string.recovery_email_success))
            }

            // This runs after the dialog choice, so isLoading stays true for the whole request.
            isLoading.value = false
        }
    }

    fun isValidInput(): Boolean {
        return email.value.isValidEmail()
    }
}
