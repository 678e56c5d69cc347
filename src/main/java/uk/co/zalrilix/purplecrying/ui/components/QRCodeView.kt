/*
 * Shows a camera QR scanner in Compose and passes each decoded text to onScan on the UI thread.
 * One CodeScannerView and its CodeScanner are remembered and shared by every effect below. A
 * coroutine starts the preview and restarts it every five seconds if it is inactive. Pause and
 * resume events release or restart it, and leaving composition releases it. Camera permission is
 * read at first composition and requested if missing, and the view is attached only once
 * permission is held.
 */
package uk.co.zalrilix.purplecrying.ui.components

import android.Manifest
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ScanMode
import kotlinx.coroutines.delay
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.getActivity
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme

@Composable
fun QRCodeView(modifier: Modifier = Modifier, onScan: (String) -> Unit) {
    val ctx = LocalContext.current
    // Remembered so that the same native view survives recomposition, and AndroidView's factory
    // hands back this instance instead of building a new one.
    val codeScannerView = remember {
        CodeScannerView(ctx).apply {
            this.setAutoFocusButtonVisible(false)
            this.setFlashButtonVisible(false)
        }
    }

    val codeScanner = remember(codeScannerView) {
        CodeScanner(ctx, codeScannerView).apply {
            // In SINGLE mode the preview stops after a decode, so the polling loop below is what
            // brings it back, within about five seconds.
            this.scanMode = ScanMode.SINGLE
            this.autoFocusMode = AutoFocusMode.CONTINUOUS
            this.decodeCallback = DecodeCallback { result ->
                // Deliver the scanned text on the UI thread
                val activity = ctx.getActivity()
                activity?.runOnUiThread {
                    onScan(result.text)
                }
            }
        }
    }

    // Keyed on Unit, so the loop lives as long as this composable and is cancelled when it leaves
    // composition.
    LaunchedEffect(Unit) {
        codeScanner.startPreview()
        while (true) {
            if (!codeScanner.isPreviewActive)
                codeScanner.startPreview()
            delay(5_000)
        }
    }
    // Read once at first composition; after that only the permission launcher callback changes it.
    var hasCameraPermission by remember {
        mutableStateOf(ContextCompat.checkSelfPermission(ctx, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
    }
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        hasCameraPermission = isGranted
        if (isGranted) {
            Toast.makeText(ctx, ctx.getString(R.string.granted), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(ctx, ctx.getString(R.string.denied), Toast.LENGTH_SHORT).show()
        }
    }
    // Keyed on the stable launcher, so the request fires at first composition only; a denial is
    // not asked again while this stays composed.
    LaunchedEffect(requestPermissionLauncher) {
        if (!hasCameraPermission)
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
    }
    DisposableEffect(Unit) {
        onDispose {
            codeScanner.releaseResources()
        }
    }
    Lifecycle(
        onEvent = { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> codeScanner.releaseResources()
                Lifecycle.Event.ON_RESUME -> codeScanner.startPreview()
                else -> {}
            }
        }
    )

    // Granting permission updates the state, which recomposes and adds the view.
    if (hasCameraPermission) {
        AndroidView(
            modifier = modifier,
            factory = { codeScannerView }
        )
    }
}

@Composable
fun QrCodeScannerViewPreview() {
    PurpleTheme {
        QRCodeView(onScan = {})
    }
}
