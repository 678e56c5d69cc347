/*
 * Holds the editable fields for one diaper activity record and sends them to the activity
 * repository. The fields start from the sleepingActivity passed to the assisted factory, or from
 * defaults and the current time when it is null. The screen changes the fields and then calls save
 * or delete. Both run on viewModelScope, set isLoading around the repository call and may then
 * invoke the caller's callback.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper.diaper_edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.api.Optional
import com.dorvobex.fragment.DiaperBabyActivityFields
import com.dorvobex.type.UpsertDiaperBabyActivityInput

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

import kotlinx.coroutines.launch

import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.repository.ActivityRepository

class DiaperActivityEditViewModel @AssistedInject constructor (
    @Assisted private val babyId: String,
    @Assisted private val sleepingActivity: DiaperBabyActivityFields?,
    private val activityRepository: ActivityRepository,
) : ViewModel() {

    val isLoading = mutableStateOf(false)

    val activityId: String? = sleepingActivity?.id
    val isWet: MutableState<Boolean> = mutableStateOf(sleepingActivity?.isWet ?: false)
    val isDirty: MutableState<Boolean> = mutableStateOf(sleepingActivity?.isDirty ?: false)
    val time: MutableState<LocalDateTime> = mutableStateOf(sleepingActivity?.date ?: LocalDateTime.now())
    var notes: MutableState<String> = mutableStateOf(sleepingActivity?.notes ?: "")


    fun save(onSave: () -> Unit) {

        // The id is sent only when an existing record was given, so a new entry goes out without
        // one.
        val upsertDiaperActivityInput = UpsertDiaperBabyActivityInput(
            id = Optional.presentIfNotNull(sleepingActivity?.id),
            babyId = Optional.presentIfNotNull(babyId),
            isWet = Optional.present(isWet.value),
            isDirty = Optional.present(isDirty.value),
            notes = Optional.presentIfNotNull(notes.value),
            date = Optional.presentIfNotNull(time.value),
        )
        viewModelScope.launch {
            isLoading.value = true
            val response = activityRepository.upsertDiaperActivity(upsertDiaperActivityInput)

            isLoading.value = false
            // The callback runs only when getResponse() yields a value; otherwise nothing is
            // signalled, though isLoading is still cleared.
            if (response?.getResponse() != null) {
                onSave()
            }
        }
    }

    fun delete(onDelete: () -> Unit) {
        viewModelScope.launch {
            isLoading.value = true
            // The id is null when no record was passed in, and onDelete runs whatever this call
            // returns.
            activityRepository.deleteActivity(sleepingActivity?.id)
            isLoading.value = false
            onDelete()
        }
    }

    fun setDate(date: LocalDate) {
        // Replaces only the date part, so 14:30 on the old day becomes 14:30 on the chosen day.
        time.value = time.value.with(date)
    }

    fun setTime(time: LocalTime) {
        // Replaces only the time of day and keeps the current date.
        this.time.value = this.time.value.with(time)
    }

    @AssistedFactory
    interface Factory {
        /**
         * Leaving sleepingActivity null opens the form for a new record.
         */
        fun create(babyId: String, sleepingActivity: DiaperBabyActivityFields? = null): DiaperActivityEditViewModel
    }

}
