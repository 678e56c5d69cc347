package uk.co.zalrilix.purplecrying.baby

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.zalrilix.purplecrying.Session
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.preferences.UserPref
import uk.co.zalrilix.purplecrying.repository.BabyRepository

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class BabyProfileTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun waitText(text: String) = rule.waitUntil(15_000) {
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun addProfileFromEmptyDashboard() {
        Session.startSignedIn()
        waitText("Welcome")
        rule.onNode(hasText("Baby") and hasClickAction()).performClick()
        waitText("No baby profiles yet")
        rule.onNode(hasText("Add baby profile") and hasClickAction()).performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction()).performTextInput("Ada")
        rule.onNodeWithText("Select gender").performClick()
        rule.onNodeWithText("FEMALE").performClick()
        rule.onNodeWithText("Save").performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
        waitText("Ada")
        rule.onAllNodes(androidx.compose.ui.test.isRoot()).fetchSemanticsNodes().forEach { println(it.children.size) }
        println(rule.onAllNodes(androidx.compose.ui.test.isRoot()).onFirst().printToString(Int.MAX_VALUE))
        val babies = runBlocking { BabyRepository().getBabyProfiles()?.getResponse() }!!
        assertEquals("Ada", babies.single()!!.name)
        assertEquals(babies.single()!!.id, UserPref.selectedBabyProfileId)
    }
}
