package uk.co.zalrilix.purplecrying.signin

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.zalrilix.purplecrying.Backend
import uk.co.zalrilix.purplecrying.Session
import uk.co.zalrilix.purplecrying.preferences.AuthPref
import uk.co.zalrilix.purplecrying.services.interceptors.AuthApolloInterceptor
import uk.co.zalrilix.purplecrying.ui.MainActivity

/** Issue 12 job 11: a stored session opens Home after a restart; an expired access token is refreshed silently. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class SessionTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun storedSessionWithExpiredTokenOpensHomeAfterRestart() {
        AuthApolloInterceptor.attemptedRefresh = false // process-wide: another test in this JVM may have used it
        Backend.server.setAccessTokenSeconds(1)
        try { Session.signUp() } finally { Backend.server.setAccessTokenSeconds(12 * 3600) }
        val expired = AuthPref.token
        Thread.sleep(1500)
        ActivityScenario.launch(MainActivity::class.java).close()
        ActivityScenario.launch(MainActivity::class.java) // the restart
        rule.waitForText("Welcome")
        rule.waitForText("News: a leaflet to read") // the posts load with the refreshed token
        assertNotEquals(expired, AuthPref.token)
    }
}
