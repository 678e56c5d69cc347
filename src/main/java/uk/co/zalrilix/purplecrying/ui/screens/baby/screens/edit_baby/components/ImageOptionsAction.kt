/*
 * Options offered for choosing an image, each tied to a string resource for its label.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby.components

import androidx.annotation.StringRes
import uk.co.zalrilix.purplecrying.R

enum class ImageOptionsAction(
    @param:StringRes val labelResource: Int,
) {
    Camera(R.string.camera),
    Gallery(R.string.galley),
}
