/*
 * Holds the editable state of one solid food entry and writes it back through ActivityRepository.
 * Fields start from the given activity, or from an empty amount, empty notes and the current time
 * when there is none. The screen edits them through the setters. save or delete then toggles
 * isLoading around the repository call inside viewModelScope before calling back.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food.solid_food_edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional
import com.dorvobex.fragment.SolidFoodBabyActivity
import com.dorvobex.type.UpsertSolidFoodBabyActivityInput
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.launch
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.repository.ActivityRepository

class SolidFoodActivityEditViewModel @AssistedInject constructor(
    @Assisted private val babyId: String,
    @Assisted private val solidFoodActivity: SolidFoodBabyActivity?,
    private val activityRepository: ActivityRepository
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        /**
         * The second argument becomes solidFoodActivity; leaving it null makes the editor treat
         * the entry as new.
         */
        fun create(
            babyId: String,
            breastFeedingActivity: SolidFoodBabyActivity? = null
        ): SolidFoodActivityEditViewModel
    }

    val isLoading = mutableStateOf(false)

    val activityId = solidFoodActivity?.id

    /**
     * Amount is held as raw text so partial typing is kept; it is only parsed in save and
     * formatAmount.
     */
    val amount = mutableStateOf(solidFoodActivity?.amount?.toString() ?: "")

    var notes = mutableStateOf(solidFoodActivity?.notes ?: "")
    val date = mutableStateOf(solidFoodActivity?.date ?: LocalDateTime.now())

    fun save(onSave: () -> Unit) {
        // A missing id is sent as absent, so the upsert creates an entry. Non-numeric amount text
        // such as "abc" is also sent as absent rather than failing.
        val activity = UpsertSolidFoodBabyActivityInput(
            id = Optional.presentIfNotNull(solidFoodActivity?.id),
            babyId = Optional.presentIfNotNull(babyId),
            amount = Optional.presentIfNotNull(amount.value.toDoubleOrNull()),
            notes = Optional.presentIfNotNull(notes.value),
            date = Optional.presentIfNotNull(date.value)
        )
        viewModelScope.launch {
            isLoading.value = true
            val response = activityRepository.upsertSolidFoodActivity(activity)?.getResponse()
            isLoading.value = false
            // Only close the editor when the upsert returned a result
            if (response != null) {
                onSave()
            }
        }
    }

    fun delete(onDelete: () -> Unit) {
        viewModelScope.launch {
            isLoading.value = true
            // A null id is passed through unchanged, and onDelete runs whatever the call returns.
            activityRepository.deleteActivity(solidFoodActivity?.id)
            isLoading.value = false
            onDelete.invoke()
        }
    }

    fun setDate(date: LocalDate) {
        // Only the date part is replaced, so 2024-01-05T09:30 with 2024-02-01 gives
        // 2024-02-01T09:30.
        this.date.value = this.date.value?.with(date)
    }

    fun setTime(time: LocalTime) {
        this.date.value = this.date.value?.with(time)
    }

    fun setAmount(amount: String) {
        this.amount.value = amount
    }

    fun formatAmount() {
        // Normalises the text, so "1.50" becomes "1.5" and unparseable text is cleared.
        this.amount.value = amount.value.toDoubleOrNull()?.toString() ?: ""
    }

}
