package uk.co.zalrilix.purplecrying.ui.components

import android.net.Uri
import androidx.compose.runtime.MutableState

class GalleryController(
    val selectedImageUriState: MutableState<Uri?>,
    val openGallery: () -> Unit
) {
    /**
     * Null means no image is selected.
     */
    fun clear() {
        selectedImageUriState.value = null
    }
}
