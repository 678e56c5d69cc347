/*
 * Holds the edit-screen state for one sleeping-baby activity and turns it into repository calls.
 * The state starts from an existing record, or blank when none is passed. Notes and the timer
 * controller are edited in place. save builds an upsert input from them, and delete removes the
 * activity by its id. Both run in viewModelScope and set isLoading around the repository call
 * before running the caller's callback.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping.sleeping_edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.api.Optional
import com.dorvobex.fragment.SleepingBabyActivityFields
import com.dorvobex.type.UpsertSleepingBabyActivityInput

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

import uk.co.zalrilix.purplecrying.controllers.TimerController
import uk.co.zalrilix.purplecrying.controllers.toInput
import uk.co.zalrilix.purplecrying.repository.ActivityRepository

class SleepingActivityEditViewModel @AssistedInject constructor(
    @Assisted private val babyId: String,
    @Assisted private val sleepingActivity: SleepingBabyActivityFields?,
    private val activityRepository: ActivityRepository,
) : ViewModel() {

    val isLoading: MutableState<Boolean> = mutableStateOf(false)
    val activityId = sleepingActivity?.id
    /**
     * The timer starts from the existing activity's timer value, or from null for a new activity.
     */
    val timer = TimerController(sleepingActivity?.timer?.timer)
    var notes: MutableState<String> = mutableStateOf(sleepingActivity?.notes ?: "")

    fun save(onSave: () -> Unit) {
        // A null activity id leaves id absent, so the upsert creates an activity. Empty notes are
        // still sent as a present empty string.
        val input = UpsertSleepingBabyActivityInput(
            id = Optional.presentIfNotNull(sleepingActivity?.id),
            babyId = Optional.presentIfNotNull(babyId),
            notes = Optional.presentIfNotNull(notes.value),
            timer = Optional.presentIfNotNull(timer.toInput()),
        )

        viewModelScope.launch {
            isLoading.value = true
            activityRepository.upsertSleepingActivity(input)
            // Reached only when the repository call returns normally, so loading is cleared before
            // onSave runs.
            isLoading.value = false
            onSave()
        }
    }

    fun delete(onDelete: () -> Unit) {
        viewModelScope.launch {
            isLoading.value = true
            // With no existing activity, this passes a null id.
            activityRepository.deleteActivity(sleepingActivity?.id)
            isLoading.value = false
            onDelete()
        }
    }


    /**
     * The toggle runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun toggleTimer() {
        viewModelScope.launch {
            timer.toggleTimer()
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Omitting sleepingActivity gives a blank form in create mode.
         */
        fun create(babyId: String, sleepingActivity: SleepingBabyActivityFields? = null): SleepingActivityEditViewModel
    }

}
