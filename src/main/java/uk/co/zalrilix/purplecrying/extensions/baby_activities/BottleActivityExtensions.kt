/*
 * Maps a bottle's contents type to a localized label, read through stringResource, so it can only
 * be called from a composable.
 */
package uk.co.zalrilix.purplecrying.extensions.baby_activities

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvobex.type.BottleContentsType
import uk.co.zalrilix.purplecrying.R

@Composable
fun label(type: BottleContentsType?) = when (type) {
    BottleContentsType.BREAST_MILK -> stringResource(R.string.bottle_content_breast_milk)
    BottleContentsType.FORMULA -> stringResource(R.string.bottle_content_formula)
    BottleContentsType.WATER -> stringResource(R.string.bottle_content_water)
    // A null type falls through to the unspecified label, as does any value not matched here.
    BottleContentsType.OTHER -> stringResource(R.string.bottle_content_other)
    else -> stringResource(R.string.bottle_content_unspecified)
}
