package uk.co.zalrilix.purplecrying.signin

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.facebook.AccessToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.zalrilix.purplecrying.Session
import uk.co.zalrilix.purplecrying.preferences.AuthPref
import uk.co.zalrilix.purplecrying.preferences.UserPref
import uk.co.zalrilix.purplecrying.ui.MainActivity

/** Issue 12 jobs 8-9: Google (through the credential-provider stand-in) and Facebook sign-in/up, from MainActivity. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class SocialSignInTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun googleSignInAfterACancelledPicker() {
        GoogleCredentialStandIn.install(ApplicationProvider.getApplicationContext())
        ActivityScenario.launch(MainActivity::class.java)
        rule.waitForText("Get started")
        rule.onNodeWithText("Sign in").performClick()
        GoogleCredentialStandIn.idToken = null // the user closes the picker
        rule.onNodeWithText("Sign in with Google").performClick()
        rule.waitForIdle()
        assertNull(AuthPref.token)
        assertEquals(0, rule.onAllNodesWithText("Error").fetchSemanticsNodes().size)
        val email = Session.newEmail()
        GoogleCredentialStandIn.idToken = GoogleCredentialStandIn.unsignedJwt("g-$email", email, "Grace")
        rule.onNodeWithText("Sign in with Google").performClick()
        rule.waitForText("Welcome, Grace")
        assertEquals(email, UserPref.user?.email)
    }

    @Test
    fun facebookSignUpWithCurrentAccessToken() {
        val email = Session.newEmail()
        AccessToken.setCurrentAccessToken(AccessToken(GoogleCredentialStandIn.unsignedJwt("f-$email", email, "Frida"),
            "000000000000000", "f-$email", listOf("email", "public_profile"), null, null, null, null, null, null))
        ActivityScenario.launch(MainActivity::class.java)
        rule.waitForText("Get started")
        rule.onNodeWithText("Get started").performClick()
        rule.waitForText("Enter your access code")
        Thread.sleep(1100) // the access-code view model ignores codes in its first second
        rule.onNode(hasSetTextAction()).performTextInput(Session.ACCESS_CODE)
        rule.waitForText("Sign up with Facebook")
        rule.onNodeWithText("Sign up with Facebook").performClick()
        rule.waitForText("Welcome, Frida")
        assertEquals(email, UserPref.user?.email)
    }
}
