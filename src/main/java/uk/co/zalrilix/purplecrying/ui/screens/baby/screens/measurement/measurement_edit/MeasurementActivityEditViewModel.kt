/*
 * Holds the editable form state for a baby measurement activity and writes it through the activity
 * repository. Each field starts from the optional existing activity, or from blank text and the
 * current time when there is none. Setters and the date and time pickers update these fields. save
 * builds an upsert input and runs it in viewModelScope, with isLoading set around the call. delete
 * removes the activity by its id, then calls its callback.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement.measurement_edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional.Companion.presentIfNotNull
import com.dorvobex.fragment.MeasurementsBabyActivityFields
import com.dorvobex.type.UpsertMeasurementsBabyActivityInput
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.repository.ActivityRepository

class MeasurementActivityEditViewModel @AssistedInject constructor(
    @Assisted private val babyId: String,
    @Assisted private val solidFoodActivity: MeasurementsBabyActivityFields?,
    private val activityRepository: ActivityRepository,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(
            babyId: String,
            breastFeedingActivity: MeasurementsBabyActivityFields? = null,
        ): MeasurementActivityEditViewModel
    }

    val isLoading = mutableStateOf(false)

    val activityId = solidFoodActivity?.id
    /**
     * Measurements are kept as text so partial input can be typed, and a missing value starts as
     * an empty string.
     */
    val height = mutableStateOf(
        (solidFoodActivity?.measurements?.babyMeasurements?.height?.toString()) ?: ""
    )
    val weight = mutableStateOf(
        (solidFoodActivity?.measurements?.babyMeasurements?.weight?.toString()) ?: ""
    )
    val headSize = mutableStateOf(
        (solidFoodActivity?.measurements?.babyMeasurements?.headSize?.toString()) ?: ""
    )
    /**
     * With no existing activity, the date starts at the current moment.
     */
    val date: MutableState<LocalDateTime?> = mutableStateOf(solidFoodActivity?.date ?: LocalDateTime.now())
    var notes = mutableStateOf(solidFoodActivity?.notes ?: "")

    fun save(onSave: () -> Unit) {
        val input = UpsertMeasurementsBabyActivityInput(
            id = presentIfNotNull(solidFoodActivity?.id),
            babyId = presentIfNotNull(babyId),
            height = presentIfNotNull(height.value.toDoubleOrNull()),
            weight = presentIfNotNull(weight.value.toDoubleOrNull()),
            headSize = presentIfNotNull(headSize.value.toDoubleOrNull()),
            notes = presentIfNotNull(notes.value),
            date = presentIfNotNull(date.value),
        )

        viewModelScope.launch {
            isLoading.value = true
            val response = activityRepository.upsertMeasurementActivity(input)
            // onSave runs only when getResponse yields a non-null value; otherwise the screen
            // stays open after loading ends.
            val activity: String? = response?.getResponse()
            // Short pause before hiding the loading state
            delay(1000)
            isLoading.value = false
            if (activity != null) {
                onSave()
            }
        }
    }

    fun delete(onDelete: () -> (Unit)) {
        viewModelScope.launch {
            isLoading.value = true
            // isLoading is cleared and onDelete runs once this call returns, whatever it yields.
            activityRepository.deleteActivity(solidFoodActivity?.id)
            isLoading.value = false
            onDelete()
        }
    }

    fun setDate(date: LocalDate) {
        // with(LocalDate) replaces only the calendar date and keeps the time of day, so 10:30
        // moved to another day stays 10:30; a null date stays null.
        this.date.value = this.date.value?.with(date)
    }

    fun setTime(time: LocalTime) {
        this.date.value = this.date.value?.with(time)
    }

    fun setHeight(amount: String) {
        height.value = amount
    }

    fun setWeight(amount: String) {
        weight.value = amount
    }

    fun setHeadSize(amount: String) {
        headSize.value = amount
    }

    fun formatAmount() {
        // Normalises the typed height through Double, so "5" becomes "5.0", and text that does not
        // parse is cleared to "".
        height.value = height.value.toDoubleOrNull()?.toString() ?: ""
    }

}
