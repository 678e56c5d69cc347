/*
 * Drives the recovery-code request: the screen fills email and organization search fields held as
 * Compose state, then calls requestRecoveryCode. Without an organization id, it searches by name
 * and city. If there are several matches, it publishes them in displayOrgSheet and stops, and a
 * later call with an id skips the search. isLoading is set for each attempt.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.recover_code_screen

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvobex.GetOrganizations
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.repository.AuthRepository
import uk.co.zalrilix.purplecrying.repository.OrganizationRepository

@HiltViewModel
class RecoverCodeScreenViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val organizationRepository: OrganizationRepository,
) : ViewModel() {

    val isLoading = mutableStateOf(false)
    val displayOrgSheet = mutableStateOf(listOf<GetOrganizations.Organization>())
    val email = mutableStateOf("")
    val organizationName = mutableStateOf("")
    val city = mutableStateOf("")
    val state = mutableStateOf("")

    /**
     * Runs on viewModelScope, so the coroutine is cancelled when the ViewModel is cleared.
     */
    fun requestRecoveryCode(organizationId: String? = null) {
        viewModelScope.launch {
            isLoading.value = true
            val id = if (organizationId == null) {
                val organizationResponse = organizationRepository.getOrganizations(
                    organizationName.value,
                    city.value,
                )?.getResponse()

                // More than one match: let the user pick the organization first
                if ((organizationResponse ?: emptyList()).size > 1) {
                    displayOrgSheet.value = organizationResponse ?: emptyList()
                    isLoading.value = false
                    return@launch
                }
                // With zero or one match, the single match's id is used; if nothing matched or the
                // lookup gave null, an empty string is used.
                organizationResponse?.firstOrNull()?.id ?: ""
            } else organizationId
            // The response is discarded, and afterwards only isLoading changes.
            authRepository.requestRecoveryCode(email = email.value, organizationId = id ?: "")?.getResponse()
            isLoading.value = false
        }
    }
}
