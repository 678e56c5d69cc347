/*
 * Renders the current gender as dimmed text beside a chevron icon, inside a tappable row that asks
 * for the gender selection sheet. Both states are owned by the caller. Tapping only sets
 * displaySelectGenderSheet to true. The text is read from currentGender during composition, so the
 * row redraws whenever another handler, such as EditBabyGenderSelected, writes a new value.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dorvobex.type.Gender
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.label

class EditBabyGenderRow(
    private val displaySelectGenderSheet: MutableState<Boolean>,
    private val currentGender: MutableState<Gender?>
) {

    @Composable
    operator fun invoke() {
        // Only raises the flag; showing and hiding the sheet is left to whatever observes this
        // state.
        val startSelectGenderFlow = Modifier.clickable {
            displaySelectGenderSheet.value = true
        }

        Row(modifier = startSelectGenderFlow) {
            // Falls back to a generic "unknown" label when no gender is set
            val genderName = currentGender.value
                ?.label()
                ?: stringResource(id = android.R.string.unknownName)

            // Text and icon both use onSurface at 0.6 alpha, so they keep the same muted tone.
            Text(text = genderName, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f))
            Icon(
                painter = painterResource(id = R.drawable.ic_unfold_chevron),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
            )
        }
    }
}
