/*
 * Robolectric UI test of sign-up with email: it enters the access code, tries mismatched
 * passwords, then matching ones, and checks the signed-in user's email. startWithAccessCode, which
 * the Facebook test also uses, opens MainActivity and types the code.
 */
package uk.co.zalrilix.purplecrying.signin

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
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

/** Sign up with email and password after a valid access code, from MainActivity. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class SignUpTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun signUpWithEmailAfterAValidCode() {
        rule.startWithAccessCode()
        rule.waitForText("Sign up with email")
        rule.onNodeWithText("Sign up with email").performClick()
        rule.waitForText("Verify password")
        val email = Session.newEmail()
        // Text fields in tree order on the sign-up form: 0 is the email, 1 the password and 2 the
        // password check.
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(email)
        fields[1].performTextInput(Session.PASSWORD)
        fields[2].performTextInput("other-password")
        // Requiring a click action picks the button and not a title with the same text.
        rule.onNode(hasText("Sign up") and hasClickAction()).performClick()
        rule.waitForText("The passwords do not match.")
        assertNull(AuthPref.token) // no request was sent
        rule.onNodeWithText("OK").performClick()
        // Only the third field is cleared and retyped; the email and password keep their values.
        fields[2].performTextClearance()
        fields[2].performTextInput(Session.PASSWORD)
        rule.onNode(hasText("Sign up") and hasClickAction()).performClick()
        rule.waitForText("Welcome")
        // The stored user's email must be the one typed here, not just any account's.
        assertEquals(email, UserPref.user?.email)
    }
}

/** Starts MainActivity signed out, taps "Get started" and types the valid access code. */
fun ComposeTestRule.startWithAccessCode() {
    ActivityScenario.launch(MainActivity::class.java)
    waitForText("Get started")
    onNodeWithText("Get started").performClick()
    waitForText("Enter your access code")
    Thread.sleep(1100) // the access-code view model ignores codes in its first second
    // hasSetTextAction must match a single node, so the code screen may show only one text field;
    // no button is pressed after typing.
    onNode(hasSetTextAction()).performTextInput(Session.ACCESS_CODE)
}
