/*
 * Keeps the entered code and a loading flag as Compose state, checks a code through AuthRepository
 * on viewModelScope, and reports a boolean to the caller's callback. Calls that come within one
 * second of the last accepted one are dropped.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.enter_access_code_screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.repository.AuthRepository

@HiltViewModel
class EnterAccessCodeViewModel
@Inject
constructor(
    private val authRepository: AuthRepository,
) : ViewModel() {
    val accessCode: MutableState<String> = mutableStateOf("")
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    fun verifyAccessCode(
        accessCode: String,
        onVerify: (Boolean) -> Unit,
    ) {
        // Ignore calls made within a second of the previous one
        if (lastScanTime + 1000 > System.currentTimeMillis()) {
            return
        }
        // Stamped before the launch, so a repeat tap arriving while the request is still running
        // is also dropped.
        lastScanTime = System.currentTimeMillis()

        viewModelScope.launch {
            isLoading.value = true
            // A null repository result becomes false, so onVerify always gets a boolean.
            val verificationResult = authRepository.verifyAccessCode(accessCode)?.getResponse() ?: false
            onVerify(verificationResult)
            isLoading.value = false
        }
    }

    // Set at construction, so calls in the first second are ignored as well: created at t=0, a
    // call at t=800 ms returns early.
    private var lastScanTime: Long = System.currentTimeMillis()
}
