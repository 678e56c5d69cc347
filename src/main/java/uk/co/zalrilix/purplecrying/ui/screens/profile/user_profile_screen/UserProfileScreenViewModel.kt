/*
 * Holds an editable profile name and email seeded from the stored user, and saves them through the
 * repository in a coroutine, raising a loading flag during the request.
 */
package uk.co.zalrilix.purplecrying.ui.screens.profile.user_profile_screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvobex.fragment.User
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.preferences.UserPref
import uk.co.zalrilix.purplecrying.repository.UserRepository

class UserProfileScreenViewModel @Inject constructor(
    val userRepository: UserRepository
) : ViewModel() {
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Read once at construction, so later changes to the stored user do not update these fields.
     */
    val name: MutableState<String?> = mutableStateOf(UserPref.user?.name)
    val email: MutableState<String?> = mutableStateOf(UserPref.user?.email)

    val test = "test"

    fun save(onSave: () -> Unit) {
        viewModelScope.launch {
            isLoading.value = true
            val user: User? = userRepository.updateUser(name.value, email.value)?.getResponse()
            // A null result keeps the previously stored user.
            if (user != null) {
                UserPref.user = user
            }
            isLoading.value = false
            // Runs after loading clears, whether or not a user came back.
            onSave()
        }
    }
}
