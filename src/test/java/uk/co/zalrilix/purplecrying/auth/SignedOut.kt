package uk.co.zalrilix.purplecrying.auth

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import org.robolectric.Shadows.shadowOf
import uk.co.zalrilix.purplecrying.preferences.AuthPref
import uk.co.zalrilix.purplecrying.ui.MainActivity

/**
 * Starts MainActivity signed out. Kotpref objects outlive a test in Robolectric's sandbox, so a
 * session stored by an earlier test in the same JVM is dropped first.
 */
fun launchSignedOut(): ActivityScenario<MainActivity> {
    AuthPref.signOut()
    return ActivityScenario.launch(MainActivity::class.java)
}

/** Waits for [condition], running the main looper meanwhile (network results resume on it). */
fun ComposeTestRule.waitFor(condition: () -> Boolean) =
    waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

fun ComposeTestRule.waitForText(text: String) =
    waitFor { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
