/*
 * Starts a signed-in session and walks the bottom tabs, checking that each tab opens its screen
 * and that back returns to home.
 */
package uk.co.zalrilix.purplecrying

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class NavigationTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Returns whether any node contains the text without asserting, so it can be polled by
     * waitUntil. Substring matching lets Welcome match a longer greeting.
     */
    private fun shows(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun signedInStartsOnHomeAndEachTabOpensItsScreenAndBackReturns() {
        val scenario = Session.startSignedIn()
        rule.waitUntil(15_000) { shows("Welcome") }
        // Home comes last. Its screen is already the one back would return to, so the loop stops
        // there without pressing back.
        for ((tab, screen) in listOf("Baby" to "No baby profiles yet", "Favorites" to "No favorites yet", "Profile" to "Language", "Home" to "Welcome")) {
            // The tab is matched by its text and by being selectable, so a non-tab node with the
            // same text is not clicked.
            rule.onNode(hasText(tab) and isSelectable()).performClick()
            rule.waitUntil(15_000) { shows(screen) }
            if (tab == "Home") break
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            rule.waitUntil(15_000) { shows("Welcome") && !shows(screen) }
        }
    }
}
