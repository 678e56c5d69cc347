/*
 * Robolectric UI test that a stored session survives a relaunch: sign-up is made to issue a
 * one-second access token, and the test waits past it. It then launches the app and expects the
 * Home content with a new token.
 */
package uk.co.zalrilix.purplecrying.signin

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.zalrilix.purplecrying.Backend
import uk.co.zalrilix.purplecrying.Session
import uk.co.zalrilix.purplecrying.preferences.AuthPref
import uk.co.zalrilix.purplecrying.ui.MainActivity

/** The stored session opens Home; its expired access token is refreshed unnoticed. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class StaySignedInTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun storedSessionOpensHomeAndItsExpiredTokenIsRefreshed() {
        Backend.server.setAccessTokenSeconds(1)
        Session.signUp()
        // Back to an hour at once, so the refreshed token cannot expire during the test.
        Backend.server.setAccessTokenSeconds(3600)
        val expired = AuthPref.token
        Thread.sleep(2000)
        ActivityScenario.launch(MainActivity::class.java)
        rule.waitForText("Crying: a short video")
        assertNotEquals(expired, AuthPref.token)
        // No "Not authenticated" text anywhere means the screens never noticed the refresh.
        assertTrue(rule.onAllNodesWithText("Not authenticated").fetchSemanticsNodes().isEmpty())
    }
}
