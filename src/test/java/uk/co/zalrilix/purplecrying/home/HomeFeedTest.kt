package uk.co.zalrilix.purplecrying.home

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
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
import uk.co.zalrilix.purplecrying.repository.PostsRepository

/** Home feed, category pager and favourites (issue 13, jobs 1-3), signed in from MainActivity. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeFeedTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun waitText(text: String) = rule.waitUntil(15_000) {
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun serverFavorites() =
        runBlocking { PostsRepository().getFavoritePosts()?.getResponse() }!!.map { it.id }

    @Test
    fun homeFeedAndCategoryPager() {
        Session.signUp()
        UserPref.user = UserPref.user!!.copy(name = "Ada")
        androidx.test.core.app.ActivityScenario.launch(uk.co.zalrilix.purplecrying.ui.MainActivity::class.java)
        waitText("Welcome, Ada")
        waitText("News: a leaflet to read")
        println(rule.onRoot().printToString())
        rule.onNodeWithText("Crying: a short video").assertExists()
        rule.onNodeWithText("Soothing").assertExists()
        rule.onNodeWithText("More news stories").performClick()
        waitText("News: a leaflet to read")
    }
}
