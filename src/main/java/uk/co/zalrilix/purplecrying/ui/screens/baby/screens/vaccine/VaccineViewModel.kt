/*
 * Holds the vaccine screen's state in Compose observable values and fills it from the vaccine
 * repository. init records the parent screen model and starts a load the first time a baby is
 * supplied. loadVaccines cancels any running load, clears every list, and fetches the schedule,
 * the available vaccines and the received vaccination activities. It then indexes those activities
 * by vaccine id. saveBabyBirthday upserts the birth date and, when the backend returns an id,
 * reloads and refreshes the parent screen.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.api.Optional
import com.dorvobex.fragment.BabyProfile
import com.dorvobex.fragment.VaccinationBabyActivityFields
import com.dorvobex.fragment.Vaccine
import com.dorvobex.type.UpsertBabyInput

import java.time.LocalDate

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.repository.BabyRepository
import uk.co.zalrilix.purplecrying.repository.VaccineRepository
import uk.co.zalrilix.purplecrying.ui.screens.baby.BabyScreenViewModel

class VaccineViewModel @Inject constructor(
    val vaccineRepository: VaccineRepository,
    val babyRepository: BabyRepository
) : ViewModel() {

    /**
     * This is replaced on every init call, even when the baby is kept. It is used only to call
     * refresh after loads that ask for it.
     */
    var babyScreenViewModel: BabyScreenViewModel? = null
    var baby: BabyProfile? = null
    var hasBirthdateSet = mutableStateOf(false)
    val allVaccines = mutableStateOf<List<Vaccine>>(listOf())
    val availableVaccines = mutableStateOf<List<Vaccine>>(listOf())
    val receivedVaccineActivityList = mutableStateListOf<VaccinationBabyActivityFields>()
    val receivedVaccineActivityMap =
        mutableStateOf<Map<String, VaccinationBabyActivityFields>>(mapOf())
    val isLoading = mutableStateOf(true)
    /**
     * Holds the latest load coroutine so that a new load can cancel it.
     */
    private var loadJob: Job? = null


    fun init(baby: BabyProfile?, babyScreenViewModel: BabyScreenViewModel) {
        this.babyScreenViewModel = babyScreenViewModel
        // Later calls keep the first baby. A null baby does not count as supplied, so a later call
        // with a real baby still loads.
        if (this.baby != null) return // baby has been supplied already
        this.baby = baby
        loadVaccines(updateBirthday = true, refreshAllActivities = false)
    }

    fun loadVaccines(
        updateBirthday: Boolean = false,
        refreshAllActivities: Boolean = true,
        onFinishedLoading: (() -> Unit)? = null
    ) {
        // Only the newest call's results reach the state. A cancelled load's onFinishedLoading
        // callback never runs.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            isLoading.value = true
            // A call that follows quickly can cancel this one before any state is cleared or any
            // request is made.
            delay(500)
            if (updateBirthday) hasBirthdateSet.value = baby?.birthDate != null
            allVaccines.value = listOf()
            availableVaccines.value = listOf()
            // Clearing before the fetch shows empty lists while loading. The lists stay empty if
            // the response is null.
            receivedVaccineActivityList.clear()
            receivedVaccineActivityMap.value = mapOf()
            val res = vaccineRepository.getAvailableVaccines(baby?.id)
            val babyWithAvailableVaccines = res?.getResponse()
            allVaccines.value =
                babyWithAvailableVaccines?.vaccineSchedule?.vaccines?.map { it.vaccine }
                    ?: listOf()
            availableVaccines.value =
                babyWithAvailableVaccines?.availableVaccines?.map { it.vaccine } ?: listOf()
            receivedVaccineActivityList.addAll(
                babyWithAvailableVaccines?.activities?.mapNotNull { it.vaccinationBabyActivityFields } ?: listOf()
            )
            // associateBy keeps the last activity for each vaccine id. If two activities share id
            // "x", only the second is in the map, while the list keeps both.
            val vaccineIdToActivityMap =
                receivedVaccineActivityList.associateBy { it.vaccine.vaccine.id }
            receivedVaccineActivityMap.value = vaccineIdToActivityMap

            if (refreshAllActivities) {
                babyScreenViewModel?.refresh()
            }
            isLoading.value = false
            onFinishedLoading?.invoke()
        }
    }

    fun saveBabyBirthday(birthDate: LocalDate?) {
        viewModelScope.launch {
            isLoading.value = true
            // We need to save this birthday to the backend.
            val babyUpsertInput = UpsertBabyInput(
                id = Optional.present(baby?.id),
                birthDate = Optional.present(birthDate?.atStartOfDay())
            )
            // Optional.present wraps even a null birth date, so a null is sent explicitly rather
            // than left out.
            val res = babyRepository.upsertBabyProfile(babyUpsertInput)
            val babyUpsertResponse = res?.getResponse()
            val babyId = babyUpsertResponse?.id
            // A missing id is taken as failure. Loading stops and hasBirthdateSet is left
            // unchanged.
            if (babyId == null) {
                isLoading.value = false
                return@launch
            }
            hasBirthdateSet.value = true
            // updateBirthday is false because the flag was set just above. refreshAllActivities
            // also refreshes the parent screen.
            loadVaccines(updateBirthday = false, refreshAllActivities = true)
        }
    }


}
