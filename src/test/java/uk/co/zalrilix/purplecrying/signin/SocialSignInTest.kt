/*
 * Robolectric UI tests of the social routes. Google sign-in uses an account picker played by the
 * stubsignin GoogleAccountProvider. Facebook sign-up is fed a handmade token, placed as the SDK's
 * current access token before the app starts. Both tests end on Welcome and check the stored
 * user's email.
 */
package uk.co.zalrilix.purplecrying.signin

import android.util.Base64
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.facebook.AccessToken
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import stubsignin.GoogleAccountProvider
import uk.co.zalrilix.purplecrying.Backend
import uk.co.zalrilix.purplecrying.Session
import uk.co.zalrilix.purplecrying.preferences.AuthPref
import uk.co.zalrilix.purplecrying.preferences.UserPref
import uk.co.zalrilix.purplecrying.ui.MainActivity
import java.util.Date

/** Sign in with Google and sign up with Facebook, from MainActivity. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class SocialSignInTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun signInWithGoogle() {
        ActivityScenario.launch(MainActivity::class.java)
        rule.waitForText("Get started")
        rule.onNodeWithText("Sign in").performClick()
        rule.waitForText("Sign in with Google")
        GoogleAccountProvider.account = null // the picker is dismissed
        rule.onNodeWithText("Sign in with Google").performClick()
        // The dismissed picker must leave no token once the app is idle.
        rule.waitForIdle()
        assertNull(AuthPref.token)
        val email = Session.newEmail()
        // The next tap on the Google button returns this account.
        GoogleAccountProvider.account = email
        rule.onNodeWithText("Sign in with Google").performClick()
        rule.waitForText("Welcome")
        assertEquals(email, UserPref.user?.email)
    }

    @Test
    fun signUpWithFacebook() {
        val email = Session.newEmail()
        // The token has the three dot-joined parts of a JWT: a header with alg none, these claims,
        // and an empty signature from the trailing dot, as in "h.c.". URL_SAFE with NO_WRAP gives
        // one line of base64url, and the = padding is kept.
        val claims = JSONObject().put("sub", "fb-$email").put("email", email)
        val token = listOf(JSONObject().put("alg", "none"), claims).joinToString(".", postfix = ".") {
            Base64.encodeToString(it.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        }
        // What Facebook's login leaves behind: the current access token.
        AccessToken.setCurrentAccessToken(AccessToken(token, "app", "fb-$email", listOf("email"), null, null,
            null, Date(System.currentTimeMillis() + 3_600_000), null, null))
        // The token, valid for an hour, is already in place when the app is launched here.
        rule.startWithAccessCode()
        rule.waitForText("Sign up with Facebook")
        rule.onNodeWithText("Sign up with Facebook").performClick()
        rule.waitForText("Welcome")
        assertEquals(email, UserPref.user?.email)
        // The access code entered first links the new user to its organisation.
        assertEquals("org-1", Backend.server.organizationOf(email))
    }
}
