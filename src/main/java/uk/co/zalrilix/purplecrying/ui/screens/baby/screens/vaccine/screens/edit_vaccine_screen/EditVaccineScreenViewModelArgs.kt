/*
 * Carries the optional vaccine and existing activity for the edit screen, both absent by default.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.edit_vaccine_screen

import com.dorvobex.fragment.VaccinationBabyActivityFields
import com.dorvobex.fragment.Vaccine

class EditVaccineScreenViewModelArgs(
    val vaccine: Vaccine? = null,
    val vaccineActivity: VaccinationBabyActivityFields? = null,
)
