/*
 * Pairs a drawable resource id with a post category; both are read-only.
 */
package uk.co.zalrilix.purplecrying.ui.screens.home

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import com.dorvobex.type.PostCategory

@Stable
class MoreCategoryItem(
    @DrawableRes val imageRes: Int,
    val category: PostCategory
)
