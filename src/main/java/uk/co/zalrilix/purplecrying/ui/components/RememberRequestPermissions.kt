/*
 * Composable that requests one runtime permission and calls onGranted once it is held. A
 * LaunchedEffect keyed on the permission status chooses what to do after each status change. A
 * granted status runs onGranted. A denial that warrants a rationale opens a dialog whose confirm
 * button relaunches the request. A denial for a permission already in
 * PermissionPref.permissionsRequestedSet opens the same dialog with its confirm button sending the
 * user to app settings instead. The remembered flags displayRationale and enableInSettings are the
 * state the effect and the dialog share.
 */
package uk.co.zalrilix.purplecrying.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import timber.log.Timber
import uk.co.zalrilix.purplecrying.extensions.openAppSettings
import uk.co.zalrilix.purplecrying.preferences.PermissionPref

/**
 * ```
 * //sample code
 * RequestPermissions(
 *     permission = Manifest.permission.CAMERA,
 *     rationale = "We need access to the camera to take photos.",
 *     dismiss = onDismiss
 * ) {
 *     // Permission has been granted
 * }
 * ```
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestPermissions(
    permission: String,
    rationale: String,
    dismiss: () -> Unit = {},
    onGranted: () -> Unit,
) {
    val context = LocalContext.current
    // Despite the camera name, this state tracks whatever permission string is passed in.
    val cameraPermissionState: PermissionState = rememberPermissionState(permission)

    var displayRationale by remember { mutableStateOf(false) }
    // When true, the confirm button opens app settings instead of launching the request again.
    var enableInSettings by remember { mutableStateOf(false) }

    if (displayRationale) {
        AlertDialog(
            onDismissRequest = { displayRationale = false },
            confirmButton = {
                if (enableInSettings) {
                    // Both flags are cleared before leaving the app, so the dialog stays hidden on
                    // return unless the effect sets them again.
                    TextButton(onClick = {
                        displayRationale = false
                        enableInSettings = false
                        dismiss.invoke()
                        context.openAppSettings()
                    }) { Text("Enable in settings") }
                } else {
                    TextButton(onClick = {
                        displayRationale = false
                        enableInSettings = false
                        cameraPermissionState.launchPermissionRequest()
                    }) { Text("Grant permission") }
                }
            },
            dismissButton = {
                TextButton(onClick = {
                    displayRationale = false
                    dismiss.invoke()
                }) { Text("Cancel") }
            },
            title = { Text(text = "Permission Required") },
            text = { Text(rationale) }
        )
    }

    // Keying on status makes this block run on first composition and again after each grant or
    // denial.
    LaunchedEffect(cameraPermissionState.status) {
        if (cameraPermissionState.status.isGranted) {
            // Permission is granted
            Timber.d("camera_Is Granted")
            onGranted()
        } else {
            if (cameraPermissionState.status.shouldShowRationale) {
                // Provides rationales like "Why do you need this permission?"
                displayRationale = true
                Timber.d("camera_Should show rationale")
            } else {
                //never asked OR don't allow
                if (permission in PermissionPref.permissionsRequestedSet) {
                    //don't allow
                    enableInSettings = true
                    // Reaching this branch means the permission was asked for before and no
                    // rationale is due, which this code treats as a lasting denial.
                    displayRationale = true
                    Timber.d("camera_Camera permission is denied")
                } else {
                    //never asked
                    cameraPermissionState.launchPermissionRequest()
                    // Recording the permission means a later denial without a rationale takes the
                    // settings branch instead of asking again.
                    PermissionPref.permissionsRequestedSet += permission
                }
            }
        }
    }
}
