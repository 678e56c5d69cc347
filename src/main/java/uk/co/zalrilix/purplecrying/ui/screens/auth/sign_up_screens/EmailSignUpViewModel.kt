/*
 * Holds the email sign-up form's fields as Compose state and submits them. The UI writes email,
 * password and verifyPassword. signUpEmail then checks that the two passwords match and shows the
 * app-wide error dialog if they do not. Otherwise it sends the email, the password and the access
 * code from the navigation arguments to AuthRepository, with isLoading raised during the call.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.sign_up_screens

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.repository.AuthRepository
import uk.co.zalrilix.purplecrying.ui.purpleAppViewModel
import uk.co.zalrilix.purplecrying.ui.screens.navArgs

@HiltViewModel
class EmailSignUpViewModel @Inject constructor(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    private val authRepository: AuthRepository
) : ViewModel() {
    private val args = navArgs(EmailSignUpArgs::class.java, savedStateHandle)

    private val isLoading = mutableStateOf(false)

    val email = mutableStateOf("")
    val password = mutableStateOf("")
    val verifyPassword = mutableStateOf("")

    fun signUpEmail() {
        // Returns without launching anything while a submission is running.
        if (isLoading.value) return
        viewModelScope.launch {
            if (password.value != verifyPassword.value) {
                purpleAppViewModel.displayErrorDialog(
                    application.getString(
                        R.string.sign_in_verify_error
                    )
                )
                // For example, "abc" against "abd" shows the dialog and never calls the
                // repository, so isLoading stays false.
                return@launch
            }

            isLoading.value = true

            // Any response that getResponse produces is discarded here.
            authRepository.signUpEmail(email.value, password.value, args.accessCode)?.getResponse()

            isLoading.value = false
        }
    }
}
