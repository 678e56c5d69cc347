/*
 * Returns the given vaccine schedule's name during composition, or null when no schedule is
 * passed.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

import androidx.compose.runtime.Composable
import com.dorvobex.fragment.SimpleVaccineSchedule

class EditBabyVaccineScheduleName {

    @Composable
    operator fun invoke(schedule: SimpleVaccineSchedule?): String? {
        val scheduleName = schedule?.name
        return scheduleName
    }
}
