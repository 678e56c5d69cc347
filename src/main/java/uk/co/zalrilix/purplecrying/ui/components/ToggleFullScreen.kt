/*
 * Switches the app between a full-screen landscape mode and a normal portrait mode. Both the
 * composable and the Activity extension choose hideSystemUi or showSystemUi, then lock the
 * orientation. The hide and show helpers first tell purpleAppViewModel whether scaffold elements
 * should display. They then set bar visibility through the SystemUiController and through a
 * WindowInsetsControllerCompat on the activity window.
 */
package uk.co.zalrilix.purplecrying.ui.components

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import uk.co.zalrilix.purplecrying.extensions.getActivity
import uk.co.zalrilix.purplecrying.ui.purpleAppViewModel

/**
 * When initiallyVisible is false the system bars are left untouched and only the orientation
 * changes; for example, fullScreen true with initiallyVisible false locks landscape while the bars
 * stay as they are.
 */
@SuppressLint("SourceLockedOrientationActivity")
@Composable
fun ToggleFullScreen(fullScreen: Boolean, initiallyVisible: Boolean = true) {
    val context = LocalContext.current
    // If no Activity is found, the bars are still changed through the SystemUiController, but the
    // window insets and the orientation are not changed.
    val activity = context.getActivity()
    if (fullScreen) {
        if (initiallyVisible) {
            HideSystemUI()
        }
        activity?.run { // landscape
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    } else {
        if (initiallyVisible) {
            ShowSystemUI()
        }

        activity?.run { // portrait
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}

/**
 * Same branching as ToggleFullScreen, but usable outside composition, so the caller supplies the
 * controller and the view.
 */
@SuppressLint("SourceLockedOrientationActivity")
fun Activity?.toggleFullScreen(
    fullScreen: Boolean,
    systemUiController: SystemUiController,
    initiallyVisible: Boolean = true,
    view: View
) {
    if (fullScreen) {
        if (initiallyVisible) {
            hideSystemUi(systemUiController, this, view)
        }
        this?.run { // landscape
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    } else {
        if (initiallyVisible) {
            showSystemUi(systemUiController, this, view)
        }

        this?.run { // portrait
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}

@Composable
fun HideSystemUI() {
    val systemUiController = rememberSystemUiController()
    val context = LocalContext.current
    val activity = context.getActivity()
    val view = LocalView.current
    hideSystemUi(systemUiController, activity, view)
}

@Composable
fun ShowSystemUI() {
    val systemUiController = rememberSystemUiController()
    val context = LocalContext.current
    val activity = context.getActivity()
    val view = LocalView.current
    showSystemUi(systemUiController, activity, view)
}

fun hideSystemUi(systemUiController: SystemUiController, activity: Activity?, view: View) {
    // Scaffold elements are hidden together with the system bars, so the app fills the freed
    // space.
    purpleAppViewModel.displayScaffoldElements(false)
    systemUiController.isStatusBarVisible = false
    systemUiController.isNavigationBarVisible = false
    systemUiController.isSystemBarsVisible = false

    activity?.run {
        window?.run {
            WindowInsetsControllerCompat(this, view).let { controller ->
                controller.hide(WindowInsetsCompat.Type.systemBars())
                // With this behavior, a swipe from the screen edge shows the bars only briefly
                // instead of leaving full screen.
                controller.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        }
    }
}

/**
 * Mirror of hideSystemUi; it leaves unchanged the swipe behavior that hideSystemUi set.
 */
fun showSystemUi(systemUiController: SystemUiController, activity: Activity?, view: View) {
    purpleAppViewModel.displayScaffoldElements(true)
    systemUiController.isStatusBarVisible = true
    systemUiController.isNavigationBarVisible = true
    systemUiController.isSystemBarsVisible = true

    activity?.run {
        window?.run {
            WindowInsetsControllerCompat(this, view).let { controller ->
                controller.show(WindowInsetsCompat.Type.systemBars())
            }
        }
    }
}
