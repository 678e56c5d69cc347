/*
 * Pairs a captured-image Uri state with a camera-opening callback; clear resets the Uri to null.
 */
package uk.co.zalrilix.purplecrying.ui.components

import android.net.Uri
import androidx.compose.runtime.MutableState

class CameraController(
    val capturedImageUriState: MutableState<Uri?>,
    val openCamera: () -> Unit
) {
    fun clear() {
        capturedImageUriState.value = null
    }
}
