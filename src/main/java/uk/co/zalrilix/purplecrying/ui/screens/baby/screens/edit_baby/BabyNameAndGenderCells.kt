/*
 * Draws the baby's name text field and a gender row, separated by a divider, all driven by three
 * MutableState holders owned by the caller. Typing goes to a BabyNameChangeHandler built over
 * babyName. The gender row's trailing area is GenderCellContent, which gets the sheet-visibility
 * flag and the current gender.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dorvobex.type.Gender

import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.components.TextFieldCellView
import uk.co.zalrilix.purplecrying.ui.screens.profile.components.CellItemView
import uk.co.zalrilix.purplecrying.ui.screens.profile.components.Divider

internal class BabyNameAndGenderCells(
    private val babyName: MutableState<String>,
    private val displaySelectGenderSheet: MutableState<Boolean>,
    private val currentGender: MutableState<Gender?>,
) {
    @Composable
    operator fun invoke() {
        TextFieldCellView(
            modifier = Modifier.fillMaxWidth(),
            value = getBabyName(babyName),
            placeholder = stringResource(R.string.label_baby_name),
            contentPadding = PaddingValues(0.dp),
            onValueChange = remember(babyName) { BabyNameChangeHandler(babyName) },
        )
        Divider()
        CellItemView(
            title = stringResource(R.string.gender),
            overrideTrailingView = {
                GenderCellContent(
                    displaySelectGenderSheet = displaySelectGenderSheet,
                    currentGender = currentGender,
                )
            },
        )
    }
}
