/*
 * Holds the editable state of one baby's vaccine reception sheet and sends it to
 * VaccineRepository. Compose-observable fields are seeded from the assisted vaccine and activity.
 * setDate and setTime change the date field. saveVaccine or markAsReceived then read those fields
 * to upsert a reception, and markAsNotReceived deletes the activity. Each action sets isLoading
 * around its coroutine in viewModelScope and calls its callback only when the repository result
 * qualifies.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.edit_vaccine_screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvobex.fragment.VaccinationBabyActivityFields
import com.dorvobex.fragment.Vaccine

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

import kotlinx.coroutines.launch

import uk.co.zalrilix.purplecrying.extensions.atStartOfDay
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.extensions.setDate
import uk.co.zalrilix.purplecrying.extensions.setTime
import uk.co.zalrilix.purplecrying.models.PurpleGraphQLResponse
import uk.co.zalrilix.purplecrying.repository.VaccineRepository

class EditVaccineScreenViewModel @AssistedInject constructor(
    @Assisted private val babyId: String,
    @Assisted val vaccine: Vaccine?,
    @Assisted val vaccineActivity: VaccinationBabyActivityFields?,
    private val vaccineRepository: VaccineRepository,
): ViewModel() {
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    /**
     * True only when an existing activity was passed in, so a fresh sheet starts as not received.
     */
    val hasReceivedVaccine: MutableState<Boolean> = mutableStateOf(vaccineActivity != null)
    val vaccineName: MutableState<String?> = mutableStateOf(vaccine?.name)
    /**
     * With no activity, the date starts from the current moment passed through the atStartOfDay
     * extension.
     */
    val vaccineDate: MutableState<LocalDateTime> = mutableStateOf(vaccineActivity?.date ?: LocalDateTime.now().atStartOfDay())
    val notes: MutableState<String?> = mutableStateOf(vaccineActivity?.notes)

    fun saveVaccine(onSave: () -> Unit) {
        // With no vaccine, it returns before launching, so isLoading never changes and onSave
        // never runs.
        val vaccineId = vaccine?.id ?: return

        viewModelScope.launch {
            isLoading.value = true

            val result = vaccineRepository.upsertVaccineReception(
                activityId = vaccineActivity?.id,
                babyId = babyId,
                vaccineId = vaccineId,
                notes = notes.value,
                date = vaccineDate.value,
            )

            // onSave runs only when the result is non-null and getResponse yields non-null, so a
            // failed upsert keeps the sheet open.
            result?.getResponse()?.let { onSave() }

            isLoading.value = false
        }
    }

    fun markAsReceived(onSave: () -> Unit) {
        val vaccineId = vaccine?.id ?: return

        viewModelScope.launch {
            isLoading.value = true

            // No activity id, so the repository creates a new reception record
            val result = vaccineRepository.upsertVaccineReception(
                babyId = babyId,
                vaccineId = vaccineId,
                notes = notes.value,
                date = vaccineDate.value,
            )

            result?.getResponse()?.let { onSave() }

            isLoading.value = false
        }
    }

    fun markAsNotReceived(onRemove: () -> Unit) {
        viewModelScope.launch {
            isLoading.value = true

            // With no existing activity, a null id is passed through to the repository.
            val result = vaccineRepository.deleteActivity(
                activityId = vaccineActivity?.id,
            )

            result?.getResponse()

            // A delete answers Success with no data, so the sheet closes on Success alone.
            if (result is PurpleGraphQLResponse.Success) onRemove()

            isLoading.value = false
        }
    }

    fun setDate(date: LocalDate) {
        // If the setDate extension yields null, it falls back to the chosen day at its start, and
        // the previous time is dropped.
        vaccineDate.value = vaccineDate.value.setDate(date) ?: date.atStartOfDay()
    }

    fun setTime(time: LocalTime) {
        vaccineDate.value = vaccineDate.value.setTime(time)
    }

    @AssistedFactory
    interface Factory {
        /**
         * Defaults let create(babyId) build a sheet with no vaccine, on which both save actions
         * return at once.
         */
        fun create(
            babyId: String,
            vaccine: Vaccine? = null,
            vaccineActivity: VaccinationBabyActivityFields? = null,
        ): EditVaccineScreenViewModel
    }
}
