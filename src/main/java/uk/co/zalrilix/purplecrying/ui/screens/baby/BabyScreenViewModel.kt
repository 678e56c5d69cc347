/*
 * Loads the user's baby profiles and keeps one of them selected for the baby screen. refresh
 * fetches profiles from BabyRepository and restores the selection from the id saved in UserPref,
 * falling back to the first profile. It then builds the dropdown from the other profiles and fills
 * activities from the selected one. It runs once on creation and again on every emission of
 * BabyActivityRefreshManager's trigger. selectBabyProfileById changes the selection and the saved
 * id, then reloads.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvobex.fragment.BabyProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.zalrilix.purplecrying.extensions.baby_activities.BabyActivity
import uk.co.zalrilix.purplecrying.extensions.baby_activities.toBabyActivityList
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.managers.BabyActivityRefreshManager
import uk.co.zalrilix.purplecrying.preferences.UserPref
import uk.co.zalrilix.purplecrying.repository.BabyRepository

@HiltViewModel
class BabyScreenViewModel @Inject constructor(
    val babyRepository: BabyRepository
) : ViewModel() {
    val isLoading = mutableStateOf(true)
    val isRefreshing = mutableStateOf(false)

    val babyList = MutableLiveData<List<BabyProfile>>()
    val babyListDropdown = MutableLiveData<List<BabyProfile>>()
    val selectedBabyProfile = mutableStateOf<BabyProfile?>(null)

    val activities: SnapshotStateList<BabyActivity> = mutableStateListOf()

    init {
        refresh()

        viewModelScope.launch {
            // Collection lasts as long as viewModelScope, so every emission reloads the profiles.
            BabyActivityRefreshManager.refreshTrigger.collect {
                refresh()
            }
        }
    }

    fun refresh() {
        Timber.d("Refreshing baby profiles")
        viewModelScope.launch {
            isLoading.value = true

            // If the repository call or the response yields null, the block is skipped and the
            // previous list, selection and activities remain. Null entries in the list are
            // dropped.
            babyRepository.getBabyProfiles()?.getResponse()?.filterNotNull()
                ?.also { profileList ->
                    babyList.value = profileList

                    // With no current selection, the saved id is tried first, then the first
                    // profile, and the choice is saved. With a selection, it is looked up again by
                    // the saved id and becomes null if that profile is gone.
                    if(selectedBabyProfile.value == null) {
                        selectedBabyProfile.value = findBabyProfileById(profileList) ?: profileList.firstOrNull()
                        UserPref.selectedBabyProfileId = selectedBabyProfile.value?.id
                    }
                    else selectedBabyProfile.value = findBabyProfileById(profileList)

                    // Example: profiles A, B and C with B selected give a dropdown of A and C.
                    babyListDropdown.value = profileList.filter { it.id != selectedBabyProfile.value?.id }
                    activities.clear()
                    activities.addAll(selectedBabyProfile.value?.toBabyActivityList() ?: emptyList())
                }

            isLoading.value = false
        }
    }

    /**
     * Matches against the id saved in UserPref, not against the current selection.
     */
    private fun findBabyProfileById(it: List<BabyProfile>) =
        it.firstOrNull { profile -> profile.id == UserPref.selectedBabyProfileId }

    fun selectBabyProfileById(babyId: String) {
        selectedBabyProfile.value = babyList.value?.firstOrNull { it.id == babyId }
        babyListDropdown.value = babyList.value?.filter { it.id != babyId }
        UserPref.selectedBabyProfileId = babyId
        // refresh looks the selection up again in fresh data, using the id saved just before.
        refresh()
    }
}
