/*
 * Gives each Gender a localized label for Compose. The when has no else branch, so it must cover
 * every Gender case.
 */
package uk.co.zalrilix.purplecrying.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvobex.type.Gender
import uk.co.zalrilix.purplecrying.R

@Composable
fun Gender.label(): String {
    return when (this) {
        Gender.MALE       -> stringResource(id = R.string.baby_gender_male)
        Gender.FEMALE     -> stringResource(id = R.string.baby_gender_female)
        Gender.UNKNOWN__  -> stringResource(id = R.string.unknown)
    }
}
