/*
 * Holds the sign-in form fields as Compose state and runs three sign-in routes in viewModelScope.
 * Email and password go straight to AuthRepository.signIn. Google and Facebook first fetch a token
 * from their own repository, then pass it to AuthRepository.signInSocial with the provider and an
 * optional access code. All routes set the shared isLoading flag to true before the call and back
 * to false once the sign-in call returns.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens

import android.app.Activity
import android.content.Context

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.dorvobex.type.SignInProvider

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.extensions.isValidEmail
import uk.co.zalrilix.purplecrying.repository.AuthRepository
import uk.co.zalrilix.purplecrying.repository.FacebookRepository
import uk.co.zalrilix.purplecrying.repository.GoogleRepository

@HiltViewModel
class SignInViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val googleRepository: GoogleRepository,
    private val facebookRepository: FacebookRepository
) : ViewModel() {
    val isLoading = mutableStateOf(false)

    val email = mutableStateOf("")
    val password = mutableStateOf("")

    /**
     * Returns true only when email passes isValidEmail and password has at least one character; a
     * valid email with an empty password returns false.
     */
    fun isValidInput(): Boolean {
        return email.value.isValidEmail() &&
            password.value.isNotEmpty()
    }

    fun signIn() {
        viewModelScope.launch {
            isLoading.value = true
            // When signIn returns null, getResponse is skipped; isLoading is still reset
            // afterwards.
            authRepository.signIn(email = email.value, password = password.value)
                ?.getResponse()
            isLoading.value = false
        }
    }

    fun signInWithGoogle(context: Context, accessCode: String? = null) {
        viewModelScope.launch {
            isLoading.value = true
            // credential may be null, in which case signInSocial receives a null idToken;
            // accessCode is passed through unchanged.
            val credential: GoogleIdTokenCredential? = googleRepository.getAuthToken(context)
            authRepository.signInSocial(credential?.idToken, SignInProvider.GOOGLE, accessCode)
                ?.getResponse()
            isLoading.value = false
        }
    }

    fun signInWithFacebook(activity: Activity?, accessCode: String? = null) {
        // With a null activity nothing runs: no coroutine starts and isLoading is left as it was.
        activity?.let { context ->
            viewModelScope.launch {
                isLoading.value = true
                // The token arrives through a callback, so the social sign-in runs in its own coroutine
                facebookRepository.getAuthToken(context) { token ->
                    viewModelScope.launch {
                        // Set again because this is a separate coroutine, started from the
                        // callback, independent of the outer one.
                        isLoading.value = true
                        authRepository.signInSocial(token, SignInProvider.FACEBOOK, accessCode)
                            ?.getResponse()
                        isLoading.value = false
                    }
                }
            }
        }
    }
}
