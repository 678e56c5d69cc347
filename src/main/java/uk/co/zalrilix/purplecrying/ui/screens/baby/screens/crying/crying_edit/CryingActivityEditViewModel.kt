/*
 * Holds the edit state for one crying record of a baby and sends it back through the activity
 * repository. The notes and timer start from the passed record when there is one, or start blank
 * when there is none. Save builds the upsert input from them, and delete removes the record by its
 * id. Both raise the loading flag on the view model scope while the repository call runs, then
 * call the caller's callback.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.crying_edit

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional
import com.dorvobex.fragment.CryingBabyActivity
import com.dorvobex.type.UpsertCryingBabyActivityInput
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import uk.co.zalrilix.purplecrying.controllers.TimerController
import uk.co.zalrilix.purplecrying.controllers.toInput
import uk.co.zalrilix.purplecrying.repository.ActivityRepository

class CryingActivityEditViewModel @AssistedInject constructor(
    @Assisted private val babyId: String,
    @Assisted private val cryingActivity: CryingBabyActivity?,
    private val activityRepository: ActivityRepository,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            babyId: String,
            cryingActivity: CryingBabyActivity? = null,
        ): CryingActivityEditViewModel
    }

    val isLoading = mutableStateOf(false)
    /**
     * Null when no record was passed.
     */
    val activityId = cryingActivity?.id
    val timer =
        TimerController(cryingActivity?.timer?.timer)
    var notes = mutableStateOf(cryingActivity?.notes ?: "")

    fun save(onSave: () -> Unit) {
        // presentIfNotNull leaves id absent when no record was passed, and reads notes and timer
        // at the moment save is called, before the coroutine starts.
        val input = UpsertCryingBabyActivityInput(
            id = Optional.presentIfNotNull(cryingActivity?.id),
            babyId = Optional.presentIfNotNull(babyId),
            notes = Optional.presentIfNotNull(notes.value),
            timer = Optional.presentIfNotNull(timer.toInput()),
        )
        viewModelScope.launch {
            isLoading.value = true
            activityRepository.upsertCryingActivity(input)
            isLoading.value = false
            onSave()
        }
    }

    fun delete(onDelete: () -> Unit) {
        viewModelScope.launch {
            isLoading.value = true
            // The id is passed as it stands, so it is null when no record was passed.
            activityRepository.deleteActivity(cryingActivity?.id)
            isLoading.value = false
            onDelete()
        }
    }

    fun toggleTimer() {
        // Runs on the view model scope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            timer.toggleTimer()
        }
    }
}
