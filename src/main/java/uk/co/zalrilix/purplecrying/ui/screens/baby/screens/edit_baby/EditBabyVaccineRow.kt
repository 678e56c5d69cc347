/*
 * Draws the vaccine row, whose trailing part shows the current schedule's name and an unfold
 * chevron. Tapping it only ever sets displaySelectVaccineSheet to true, so closing the sheet is
 * left to the caller that shows it. The row reads the schedule but never changes it.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.dorvobex.fragment.SimpleVaccineSchedule

import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.screens.profile.components.CellItemView

@Composable
internal fun EditBabyVaccineRow(
    displaySelectVaccineSheet: MutableState<Boolean>,
    currentVaccineSchedule: MutableState<SimpleVaccineSchedule?>,
) {
    CellItemView(
        title = stringResource(R.string.text_vaccine),
        overrideTrailingView = {
            Row(
                modifier = Modifier.clickable { displaySelectVaccineSheet.value = true },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A null schedule falls back to the not-set label. Reading value here makes the
                // row recompose when the schedule state changes.
                Text(
                    text = currentVaccineSchedule.value?.name ?: stringResource(R.string.vaccine_not_set),
                    color = MaterialTheme.colorScheme.onSurface.copy(0.6f),
                )
                // A null contentDescription marks the chevron as decorative, so accessibility
                // services announce only the text beside it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_unfold_chevron),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurface.copy(0.6f),
                )
            }
        },
    )
}
