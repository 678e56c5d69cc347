/*
 * Builds a remembered GalleryController around a nullable Uri state that a GetContent launcher
 * fills when content is picked.
 */
package uk.co.zalrilix.purplecrying.ui.components

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Composable
fun rememberGalleryController(): MutableState<GalleryController> {
    val selectedItems = remember { mutableStateOf<Uri?>(null) }
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri -> selectedItems.value = uri }

    // Keyed on the selected Uri, so each different pick builds a new controller inside a new state
    // holder instead of updating the existing one.
    val galleryController = remember(selectedItems.value) {
        mutableStateOf(GalleryController(selectedItems) {
            launcher.launch("image/*")
        })
    }

    return galleryController
}
