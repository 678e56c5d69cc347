/*
 * Maps an optional gender to its label text during composition, returning null when the gender is
 * null.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

import androidx.compose.runtime.Composable
import com.dorvobex.type.Gender
import uk.co.zalrilix.purplecrying.extensions.label

class EditBabyGenderName {

    @Composable
    operator fun invoke(gender: Gender?): String? {
        val genderName = gender?.label()
        return genderName
    }
}
