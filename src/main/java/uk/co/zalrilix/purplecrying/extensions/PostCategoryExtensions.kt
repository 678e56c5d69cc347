/*
 * Maps each post category to its display label and illustration, so screens can show a category
 * without knowing string or drawable ids.
 */
package uk.co.zalrilix.purplecrying.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvobex.type.PostCategory
import uk.co.zalrilix.purplecrying.R

/**
 * This is Composable because stringResource reads resources from the composition. The UNKNOWN__
 * value that Apollo generates for unrecognised server enums maps to an empty label.
 */
@Composable
fun PostCategory.label(): String = when (this) {
    PostCategory.CRYING -> stringResource(R.string.title_crying)
    PostCategory.INFANT_SAFETY -> stringResource(R.string.category_infant_safety)
    PostCategory.SOOTHING -> stringResource(R.string.category_soothing)
    PostCategory.COPING -> stringResource(R.string.category_coping)
    PostCategory.SLEEPING -> stringResource(R.string.category_sleeping)
    PostCategory.NEWS -> stringResource(R.string.category_news)
    PostCategory.SELF_CARE -> stringResource(R.string.category_self_care)
    PostCategory.UNKNOWN__ -> ""
}

/**
 * Returns null for news and unknown categories, so callers must handle a missing image.
 */
@Composable
fun PostCategory.image(): Int? = when (this) {
    PostCategory.CRYING -> R.drawable.img_crying
    PostCategory.INFANT_SAFETY -> R.drawable.img_infantsafety
    PostCategory.SOOTHING -> R.drawable.img_soothing
    PostCategory.COPING -> R.drawable.img_coping
    PostCategory.SLEEPING -> R.drawable.img_sleeping
    PostCategory.NEWS -> null
    PostCategory.SELF_CARE -> R.drawable.img_selfcare
    PostCategory.UNKNOWN__ -> null
}
