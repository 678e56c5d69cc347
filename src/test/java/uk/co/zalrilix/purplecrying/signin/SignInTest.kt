/*
 * Robolectric UI tests that drive MainActivity through the email sign-in and password-reset forms,
 * checking both what the forms refuse and what the server answers. Each test starts from
 * openEmailSignIn, which makes an account, signs it out and walks to the email form. The helpers
 * below find nodes by role, and waitForText, which the other tests in this package also use, steps
 * the Compose clock by hand.
 */
package uk.co.zalrilix.purplecrying.signin

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.zalrilix.purplecrying.Backend
import uk.co.zalrilix.purplecrying.Session
import uk.co.zalrilix.purplecrying.preferences.AuthPref
import uk.co.zalrilix.purplecrying.ui.MainActivity

/** Sign in with email and password, reset a forgotten password, from MainActivity. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class SignInTest {
    /**
     * An empty rule launches nothing: each test opens MainActivity itself through
     * ActivityScenario, and the rule only queries what is showing.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Signs out before the launch so the app opens on the signed-out start screen; returns the
     * value Session.signUp gave, which is used as the account's email.
     */
    private fun openEmailSignIn(): String {
        val email = Session.signUp()
        AuthPref.signOut()
        ActivityScenario.launch(MainActivity::class.java)
        rule.waitForText("Get started")
        rule.onNodeWithText("Sign in").performClick()
        rule.waitForText("Sign in with email")
        rule.onNodeWithText("Sign in with email").performClick()
        rule.waitForText("Forgot password?")
        return email
    }

    /**
     * Indexes into every editable text node in tree order; on the email form 0 is the email and 1
     * the password.
     */
    private fun field(i: Int) = rule.onAllNodes(hasSetTextAction())[i]
    /**
     * Clears before typing because performTextInput adds to whatever the field already holds.
     */
    private fun SemanticsNodeInteraction.retype(text: String) = apply { performTextClearance(); performTextInput(text) }
    /**
     * Requiring a click action picks the button and not a plain text node with the same words.
     */
    private fun button(text: String) = rule.onNode(hasText(text) and hasClickAction())

    @Test
    fun signInWithEmailAndPassword() {
        val email = openEmailSignIn()
        field(0).performTextInput("not-an-email")
        field(1).performTextInput(Session.PASSWORD)
        button("Sign in").assertIsNotEnabled()
        field(0).retype(email)
        field(1).performTextClearance()
        button("Sign in").assertIsNotEnabled()
        // The keyboard's Done holds to the same check as the button: nothing is sent.
        field(1).performImeAction()
        // Absence cannot be waited for, so a fixed second lets any request answer before checking
        // that no error showed.
        Thread.sleep(1_000)
        rule.onAllNodesWithText("Invalid email or password").assertCountEquals(0)
        // The password field was cleared above, so it now holds only this text.
        field(1).performTextInput("wrong-password")
        button("Sign in").performClick()
        rule.waitForText("Invalid email or password")
        rule.onNodeWithText("OK").performClick()
        field(1).retype(Session.PASSWORD)
        button("Sign in").performClick()
        rule.waitForText("Welcome")
    }

    @Test
    fun resetForgottenPassword() {
        val email = openEmailSignIn()
        rule.onNodeWithText("Forgot password?").performClick()
        rule.waitForText("Reset password")
        field(0).performTextInput("user@example")
        button("Reset password").assertIsNotEnabled()
        field(0).retype(email)
        button("Reset password").assertIsEnabled().performClick()
        rule.waitForText("Check your email.")
        // Counting the matching mails, rather than just finding one, also catches a reset that was
        // sent twice.
        assertEquals(1, Backend.server.outbox().count { it["to"] == email && it["kind"] == "passwordReset" })
    }
}

/** Waits for a text, stepping the clock by hand: some screens keep an animation running. */
fun ComposeTestRule.waitForText(text: String) {
    // With autoAdvance off, time moves only by the 100 ms steps below, for up to 15 s of waiting;
    // the finally block turns it back on even after a timeout, so later steps run normally.
    mainClock.autoAdvance = false
    try {
        waitUntil(15_000) { mainClock.advanceTimeBy(100); onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    } finally { mainClock.autoAdvance = true }
}
