package uk.co.zalrilix.purplecrying

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class NavigationTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun signedInStartsOnHome() {
        Session.startSignedIn()
        rule.waitUntil(15_000) { rule.onAllNodesWithText("Welcome", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }
}
