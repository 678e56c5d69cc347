/*
 * Holds the editable form state for one bottle-feeding entry, filled from an existing
 * BottleBabyActivity when one is given, or with empty fields and the current date and time
 * otherwise. The UI reads the Compose state fields and changes them through the setters, then
 * calls save or delete. Both run the repository call in viewModelScope, keep isLoading true while
 * it runs, and call the caller's callback afterwards.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle.bottle_edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional
import com.dorvobex.fragment.BottleBabyActivity
import com.dorvobex.type.BottleContentsType
import com.dorvobex.type.UpsertBottleBabyActivityInput
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.launch
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.repository.ActivityRepository

class BottleActivityEditViewModel @AssistedInject constructor(
    @Assisted private val babyId: String,
    @Assisted private val bottleActivity: BottleBabyActivity?,
    private val activityRepository: ActivityRepository
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        /**
         * Leaving out the activity gives a form with no activity id, so save sends no id.
         */
        fun create(
            babyId: String,
            breastFeedingActivity: BottleBabyActivity? = null
        ): BottleActivityEditViewModel
    }

    val isLoading = mutableStateOf(false)
    val activityId = bottleActivity?.id
    /**
     * The amount is kept as the typed text so that unfinished input can be shown, and is only
     * parsed in save and formatAmount.
     */
    val amount = mutableStateOf(bottleActivity?.amount?.toString() ?: "")
    val contents = mutableStateOf(bottleActivity?.bottleContentsType)
    var notes = mutableStateOf(bottleActivity?.notes ?: "")
    val date = mutableStateOf(bottleActivity?.date ?: LocalDateTime.now())

    fun save(
        onSave: () -> Unit
    ) {

        // presentIfNotNull leaves null values absent, so an amount that does not parse, such as
        // "abc", is sent as absent, while empty notes are still sent as present.
        val bottleInput = UpsertBottleBabyActivityInput(
            id = Optional.presentIfNotNull(bottleActivity?.id),
            babyId = Optional.presentIfNotNull(babyId),
            date = Optional.presentIfNotNull(date.value),
            notes = Optional.presentIfNotNull(notes.value),
            amount = Optional.presentIfNotNull(amount.value.toDoubleOrNull()),
            bottleContentsType = Optional.presentIfNotNull(contents.value)
        )
        viewModelScope.launch {
            isLoading.value = true
            val resp = activityRepository.upsertBottleActivity(bottleInput)?.getResponse()
            isLoading.value = false
            // onSave runs only when getResponse gives a non-null result; otherwise the form stays
            // open with its values.
            if (resp != null) {
                onSave()
            }
        }
    }

    fun delete(
        onDelete: () -> Unit
    ) {
        viewModelScope.launch {
            isLoading.value = true
            activityRepository.deleteActivity(bottleActivity?.id)
            isLoading.value = false
            // onDelete is called whatever the repository call returned.
            onDelete()
        }
    }

    fun setDate(date: LocalDate) {
        // with(LocalDate) replaces only the calendar date and keeps the time of day, while setTime
        // does the reverse.
        this.date.value = this.date.value?.with(date)
    }

    fun setTime(time: LocalTime) {
        date.value = date.value?.with(time)
    }

    fun setAmount(amount: String) {
        this.amount.value = amount
    }

    fun setContents(contents: BottleContentsType?) {
        this.contents.value = contents
    }

    fun formatAmount() {
        // Normalises the text, so "5" becomes "5.0" and unparseable text becomes empty.
        amount.value = amount.value.toDoubleOrNull()?.toString() ?: ""
    }
}
