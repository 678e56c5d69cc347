/*
 * Builds a camera-capture controller for Compose. One image file and its FileProvider URI are
 * created once, openCamera launches the system TakePicture activity writing to that URI, and the
 * URI is put into capturedImageUriState only when the capture reports success.
 */
package uk.co.zalrilix.purplecrying.ui.components

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider
import uk.co.zalrilix.purplecrying.extensions.createImageFile

@Composable
fun rememberCameraController(): MutableState<CameraController> {
    val context= LocalContext.current

    // Remembered, so every capture writes to this same file and URI.
    val photoFile = remember {
        context.createImageFile()
    }
    val photoUri = remember {
        FileProvider.getUriForFile(
            context,
            "uk.co.zalrilix.purplecrying.provider",
            photoFile,
        )
    }

    val photoUriState = remember {
        mutableStateOf<Uri?>(null)
    }

    val cameraLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success: Boolean ->
            if (success)
                photoUriState.value = photoUri
        }

    // Reading the state keys the remember below: null to the URI on the first success builds a new
    // controller, while later successes set the same URI, so the key does not change.
    val _photoUri=photoUriState.value
    return remember(_photoUri) {
        mutableStateOf(
            CameraController(
                capturedImageUriState = photoUriState,
                openCamera = {
                    cameraLauncher.launch(photoUri)
                }
            )
        )
    }
}
