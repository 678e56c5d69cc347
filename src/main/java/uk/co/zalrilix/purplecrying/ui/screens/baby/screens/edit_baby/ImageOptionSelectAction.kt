/*
 * Handles a choice from the image options list. Camera sets a shared flag to true, and Gallery
 * asks the current gallery controller to open the gallery. Both cases then call the dismiss
 * callback.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

import androidx.compose.runtime.MutableState
import uk.co.zalrilix.purplecrying.ui.components.GalleryController
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby.components.ImageOptionsAction

private class ImageOptionSelectAction(
    private val dismiss: () -> Unit,
    private val openCamera: MutableState<Boolean>,
    private val galleryController: MutableState<GalleryController>,
) : (ImageOptionsAction) -> Unit {
    override fun invoke(imageOptionAction: ImageOptionsAction) {
        when (imageOptionAction) {
            ImageOptionsAction.Camera -> {
                openCamera.value = true
            }
            ImageOptionsAction.Gallery -> {
                // The controller is read from state at call time, so a controller replaced after
                // construction is still the one used.
                galleryController.value.openGallery()
            }
        }

        // This runs after either branch, because the when covers every enum entry.
        dismiss()
    }
}
