/*
 * Drives the profile hub and its settings screens on a phone-sized screen after a new signed-in
 * start: editing the parent's name and email, changing the password, switching language, the About
 * and Support pages, and signing out. Nodes are found by text with a click action, and text fields
 * by their index in screen order. Results are checked on screen, in UserPref and AuthPref, and by
 * signing in again through AuthRepository. For a language change, systemAppliesLocale performs the
 * platform's part.
 */
package uk.co.zalrilix.purplecrying.profile

import android.app.LocaleManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import uk.co.zalrilix.purplecrying.Session
import uk.co.zalrilix.purplecrying.models.PurpleGraphQLResponse
import uk.co.zalrilix.purplecrying.preferences.AuthPref
import uk.co.zalrilix.purplecrying.preferences.UserPref
import uk.co.zalrilix.purplecrying.repository.AuthRepository
import uk.co.zalrilix.purplecrying.ui.MainActivity

/** The profile and settings screens, signed in from MainActivity against the stub server (on a phone-sized screen). */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h760dp")
class ProfileTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Polls for up to 15 s for any node whose text contains the string.
     */
    private fun waitText(text: String) = rule.waitUntil(15_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    /**
     * Only a node that has both the text and a click action is tapped, so plain labels with the
     * same text are passed over.
     */
    private fun click(text: String) = rule.onNode(hasText(text) and hasClickAction()).performClick()
    /**
     * Signs a new user in, opens the Profile tab, and waits for "Language" as the sign that the
     * hub has loaded; it returns the scenario for tests that recreate or close it.
     */
    private fun openProfile() = Session.startSignedIn().also { waitText("Welcome"); rule.onNode(hasText("Profile") and isSelectable()).performClick(); waitText("Language") }
    /**
     * Every editable text field, in screen order, so the indices used below depend on each
     * screen's layout.
     */
    private fun fields() = rule.onAllNodes(hasSetTextAction())
    /**
     * Waits for the dialog message, then dismisses it with OK so the form can be used again.
     */
    private fun dialogShows(message: String) { waitText(message); rule.onNodeWithText("OK").performClick() }

    /** What the platform does on a per-app locale change (Robolectric only stores it): new configuration, activity recreated. */
    private fun systemAppliesLocale(scenario: ActivityScenario<*>, tag: String) {
        // The first stored app locale must match the tag. The "+" qualifier adds the language to
        // the current qualifiers and keeps the screen size, and recreating the activity loads
        // resources in that language.
        val locales = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(LocaleManager::class.java)!!.applicationLocales
        assertEquals(tag, locales.get(0)?.language)
        RuntimeEnvironment.setQualifiers("+$tag")
        scenario.recreate()
    }

    @Test
    fun hubShowsInitialsAndNameAfterEditingWhichIsSaved() {
        openProfile()
        // Parent opens the edit screen, where the name is typed in and the email is replaced with
        // a new address.
        click("Parent")
        val email = Session.newEmail()
        fields()[0].performTextInput("Ada Lovelace")
        fields()[1].performTextReplacement(email)
        click("Save")
        // Back on the hub, the initials come from the two words of the name, and the name shows
        // beside them.
        waitText("Language"); rule.onNodeWithText("AL").assertExists(); rule.onNodeWithText("Ada Lovelace").assertExists()
        assertEquals("Ada Lovelace" to email, UserPref.user?.name to UserPref.user?.email)
        // An empty name sends nothing: the screen closes and nothing changes.
        click("Ada Lovelace")
        // Only the name is cleared; the email field keeps the address saved above.
        fields()[0].performTextClearance()
        click("Save")
        waitText("Language")
        assertEquals("Ada Lovelace", UserPref.user?.name)
        // Signing in with the new email and the original password must succeed, and afterwards
        // UserPref must still hold the edited name.
        val signIn = runBlocking { AuthRepository().signIn(email, Session.PASSWORD) }
        assertTrue("$signIn", signIn is PurpleGraphQLResponse.Success)
        assertEquals("Ada Lovelace", UserPref.user?.name)
    }

    @Test
    fun changePasswordChecksFieldsThenChangesIt() {
        openProfile()
        val email = UserPref.user!!.email!!
        click("Change password")
        // The form's checks run in order (empty fields, mismatched new passwords, wrong current
        // password), each reported in a dialog before the next attempt.
        click("Update password")
        dialogShows("Please fill in every field.")
        // Field order is current password, new password, confirmation.
        fields()[0].performTextInput("wrong")
        fields()[1].performTextInput("new-pass")
        fields()[2].performTextInput("new-pasx")
        click("Update password")
        dialogShows("The new passwords do not match.")
        fields()[2].performTextReplacement("new-pass")
        click("Update password")
        dialogShows("Current password is incorrect")
        fields()[0].performTextReplacement(Session.PASSWORD)
        click("Update password")
        waitText("Language")
        // Success returns to the hub with a toast, and the new password must then work for
        // sign-in.
        assertEquals("Your password has been changed.", ShadowToast.getTextOfLatestToast())
        assertTrue(runBlocking { AuthRepository().signIn(email, "new-pass") } is PurpleGraphQLResponse.Success)
    }

    @Test
    fun languageChangesToSpanishAndBackFromProfile() {
        val scenario = openProfile()
        // After recreation every label is in Spanish, so the way back uses the Spanish tab and
        // menu texts.
        click("Language"); click("Spanish")
        systemAppliesLocale(scenario, "es") // the app starts again on Home
        waitText("Bienvenido")
        rule.onNode(hasText("Perfil") and isSelectable()).performClick()
        click("Idioma"); click("Inglés")
        systemAppliesLocale(scenario, "en")
        waitText("Welcome")
    }

    @Test
    fun welcomeMenuShowsAboutAndChangesLanguage() {
        // With no token, MainActivity shows the welcome screen instead of Home.
        AuthPref.signOut() // no session left from an earlier test
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // onNode fails when several nodes match, so this matcher relies on the menu button being
        // the only clickable node without text.
        val menu = hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)
        waitText("Get started")
        rule.onNode(menu).performClick(); click("ABOUT")
        waitText("PURPLE")
        // The About screen is closed through the node whose content description is exactly
        // "Close".
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.ContentDescription, listOf("Close"))).performClick()
        rule.onNode(menu).performClick(); click("Change language"); click("Spanish")
        systemAppliesLocale(scenario, "es")
        waitText("Comenzar")
    }

    @Test
    fun aboutAndSupportEmail() {
        val scenario = openProfile()
        click("About"); waitText("Purple Crying helps parents")
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitText("Language")
        // The device has a mail app.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Registers an activity with a mailto ACTION_SENDTO filter, so the send intent has a mail
        // app to resolve to.
        val mail = ComponentName("com.example.mail", "com.example.mail.Compose")
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        click("Support"); click("Send us an email")
        // The recorded intent must be a SENDTO whose single recipient is support and whose body
        // carries the device maker and model, the user's email, and a resolution line such as
        // "Resolution: 1080 x 2340" ending in a newline.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals(listOf("support@purplecrying.example"), intent.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        val body = intent.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, body.contains("${Build.MANUFACTURER} ${Build.MODEL}") && body.contains(UserPref.user!!.email!!))
        assertTrue(body, Regex("Resolution: \\d+ x \\d+\n").containsMatchIn(body))
    }

    @Test
    fun signOutAsksThenClearsSessionAndShowsWelcome() {
        openProfile()
        // Cancelling the first dialog must leave nothing behind. The second sign-out is confirmed
        // with the Sign out button inside the dialog, which the dialog ancestor keeps apart from
        // the profile row with the same label.
        click("Sign out"); waitText("Are you sure")
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("Are you sure", substring = true).assertDoesNotExist()
        click("Sign out")
        rule.onNode(hasText("Sign out") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        waitText("Get started")
        // Signing out must clear the stored token as well as return to the welcome screen.
        assertNull(AuthPref.token)
    }
}
