package uk.co.zalrilix.purplecrying.signin

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performClick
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

/** Issue 12 jobs 7 and 10: sign in with email and password, reset a forgotten password, from MainActivity. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class SignInTest {
    @get:Rule
    val rule = createEmptyComposeRule()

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

    private fun field(i: Int) = rule.onAllNodes(hasSetTextAction())[i]
    private fun SemanticsNodeInteraction.retype(text: String) = apply { performTextClearance(); performTextInput(text) }
    private fun button(text: String) = rule.onNode(hasText(text) and hasClickAction())

    @Test
    fun signInWithEmailAndPassword() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        val email = openEmailSignIn()
        field(0).performTextInput("not-an-email")
        field(1).performTextInput(Session.PASSWORD)
        button("Sign in").assertIsNotEnabled()
        field(0).retype(email)
        field(1).performTextClearance()
        button("Sign in").assertIsNotEnabled()
        field(1).performTextInput("wrong-password")
        rule.mainClock.autoAdvance = false
        button("Sign in").performClick()
        repeat(50) { rule.mainClock.advanceTimeBy(100); Thread.sleep(100) }
        println("PHASE1 ")
        rule.mainClock.autoAdvance = true
        rule.waitForText("Invalid email or password")
        rule.onNodeWithText("OK").performClick()
        field(1).retype(Session.PASSWORD)
        rule.mainClock.autoAdvance = false
        button("Sign in").performClick()
        repeat(50) { rule.mainClock.advanceTimeBy(100); Thread.sleep(100) }
        println("PHASE2 ")
        val mainT = Thread.currentThread()
        Thread { Thread.sleep(5000); val counts = HashMap<String, Int>()
            repeat(1000) { Thread.sleep(5); mainT.stackTrace.filter { !it.className.startsWith("org.junit") && !it.className.startsWith("java.") && !it.className.startsWith("jdk.") && !it.className.startsWith("org.robolectric") }.map { it.className + "." + it.methodName }.distinct().forEach { f -> counts[f] = (counts[f] ?: 0) + 1 } }
            counts.entries.sortedByDescending { it.value }.take(120).forEach { println("SAMPLE ${it.value} ${it.key}") } }.apply { isDaemon = true }.start()
        rule.mainClock.autoAdvance = true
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
        assertEquals(1, Backend.server.outbox().count { it["to"] == email && it["kind"] == "passwordReset" })
    }
}

fun ComposeTestRule.waitForText(text: String) = try {
    waitUntil(15_000) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
} catch (e: Throwable) {
    println("DEBUG token=" + uk.co.zalrilix.purplecrying.preferences.AuthPref.token + " auth=" + uk.co.zalrilix.purplecrying.preferences.AuthPref.isAuthenticated.value)
    println(onRoot().printToString())
    throw e
}
