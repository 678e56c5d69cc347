/*
 * Records the picked vaccine schedule, which may be null, in shared state, then calls dismiss.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

import androidx.compose.runtime.MutableState
import com.dorvobex.fragment.SimpleVaccineSchedule

class EditBabyVaccineScheduleSelected(
    private val dismiss: () -> Unit,
    private val currentVaccineSchedule: MutableState<SimpleVaccineSchedule?>
) : Function1<SimpleVaccineSchedule?, Unit> {
    override fun invoke(it: SimpleVaccineSchedule?) {
        // The state is written before dismiss, so it already holds the new schedule when dismiss
        // runs.
        currentVaccineSchedule.value = it
        dismiss()
    }
}
