/*
 * Recovers a lost access code while signed out. It goes from the welcome screen to the recover
 * screen and fills the Email, Organization and City fields. It then polls the backend's outbox for
 * a mail to that address carrying the expected organisation id. The same email serves both
 * requests, so waitForMail also matches on the organisation id to tell the two mails apart. A
 * single match sends at once; several matches open a selection sheet first.
 */
package uk.co.zalrilix.purplecrying.auth

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.zalrilix.purplecrying.Backend
import uk.co.zalrilix.purplecrying.Session

/** Recover a lost access code by organisation name and city, signed out. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w360dp-h760dp") // Robolectric's default 470dp height leaves the button no room
class RecoverCodeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Finds a text field by its label, because the label text is part of the field's text.
     */
    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label, substring = true))

    /**
     * Each outbox entry is read as a map keyed by "to" and "organizationId", and polling runs the
     * main looper through waitFor.
     */
    private fun waitForMail(email: String, orgId: String) =
        rule.waitFor { Backend.server.outbox().any { it["to"] == email && it["organizationId"] == orgId } }

    @Test
    fun recoversCodeOfTheOrganisationFound() {
        launchSignedOut()
        rule.waitForText("Get started")
        rule.onNodeWithText("Get started").performClick()
        rule.waitForText("Recover my code")
        rule.onNodeWithText("Recover my code").performClick()
        rule.waitForText("Send my code")
        val email = Session.newEmail()
        field("Email").performTextInput(email)
        // One match: the request goes out for it at once.
        field("Organization").performTextInput("Riverside")
        field("City").performTextInput("Riverside")
        rule.onNodeWithText("Send my code").performClick()
        // The Riverside match is expected to produce a mail for org-2.
        waitForMail(email, "org-2")
        // Two Springfield organisations: the user picks one from the sheet.
        field("Organization").performTextClearance()
        field("City").performTextClearance()
        field("City").performTextInput("Springfield")
        rule.onNodeWithText("Send my code").performClick()
        rule.waitForText("Select your organization")
        rule.onNodeWithText("Springfield Community Health Center").performClick()
        // Picking the named centre from the sheet must send a mail for org-3.
        waitForMail(email, "org-3")
    }
}
