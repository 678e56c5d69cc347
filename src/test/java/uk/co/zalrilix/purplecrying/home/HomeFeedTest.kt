/*
 * Drives the signed-in home screen through Compose test matchers: the welcome greeting, the
 * featured and news cards, the grid of category tiles with its swipeable pager, and favourites.
 * Every wait polls the semantics tree, or the server, for up to 15 seconds, because content loads
 * asynchronously. Favourite checks compare the screen with what PostsRepository reads back from
 * the server, so a star tap counts only once the server list matches.
 */
package uk.co.zalrilix.purplecrying.home

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.zalrilix.purplecrying.Session
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.preferences.UserPref
import uk.co.zalrilix.purplecrying.repository.PostsRepository
import uk.co.zalrilix.purplecrying.ui.MainActivity

/** Home feed, category pager and favourites, signed in from MainActivity. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class HomeFeedTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Matches substrings across all nodes, so a title inside a longer text counts, and finding no
     * node returns false instead of failing.
     */
    private fun shows(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    private fun waitText(text: String) = rule.waitUntil(15_000) { shows(text) }
    /**
     * Tabs are found as selectable nodes, which keeps a tab apart from other text with the same
     * label.
     */
    private fun tab(name: String) = rule.onNode(hasText(name) and isSelectable()).performClick()
    /**
     * The server ids must equal the given ids in the same order, and no ids means the list must be
     * empty; a null response maps to null, which never matches, so the wait goes on.
     */
    private fun waitServerFavorites(vararg ids: String) = rule.waitUntil(15_000) {
        runBlocking { PostsRepository().getFavoritePosts()?.getResponse() }?.map { it.id } == ids.toList()
    }
    /**
     * Finds the star by its content description beneath a node that carries the post title, so
     * with several cards showing, the star on that card is the one tapped.
     */
    private fun star(title: String) =
        rule.onNode(hasContentDescription("is Favorite") and hasAnyAncestor(hasText(title))).performClick()

    @Test
    fun feedShowsWelcomeCarouselNewsAndTilesThatOpenTheSwipeableCategoryPager() {
        Session.signUp()
        // The name is set before launch, so the greeting reads it when the activity starts.
        UserPref.user = UserPref.user!!.copy(name = "Ada")
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        waitText("Welcome, Ada")
        rule.onNodeWithText("Crying: a short video").assertExists()
        rule.onNodeWithText("News: a leaflet to read").assertExists()
        rule.onNodeWithText("More news stories").performClick()
        waitText("News: a short video")
        // Going back from the news list must return to the home feed with its greeting.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitText("Welcome, Ada")
        // The grid is the node that can scroll to a child and has a vertical scroll range;
        // scrolling to each tile fails if any of the seven labels is missing.
        val grid = rule.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        for (label in listOf("Crying", "Infant safety", "Soothing", "Coping", "Sleeping", "News", "Self care")) {
            grid.performScrollToNode(hasText(label) and hasClickAction())
        }
        rule.onNode(hasText("Soothing") and hasClickAction()).performClick()
        waitText("Soothing: a leaflet to read")
        // Swiping left on the Soothing page moves the pager to the next category, and the wait
        // holds until the Soothing page has gone.
        rule.onNodeWithText("Soothing: a leaflet to read").performTouchInput { swipeLeft() }
        rule.waitUntil(15_000) { shows("Coping: a leaflet to read") && !shows("Soothing: a leaflet to read") }
    }

    @Test
    fun favoriteFromCardShowsInFavoritesAndRemovingThereUnfavoritesOnServer() {
        // The star toggles, and each toggle is confirmed on the server before the next step.
        // Removing a favourite from the Favorites tab must both empty that tab and clear the
        // server list.
        Session.startSignedIn()
        waitText("Welcome")
        tab("Favorites")
        waitText("No favorites yet")
        tab("Home")
        rule.onNode(hasText("Crying") and hasClickAction()).performClick()
        waitText("Crying: a leaflet to read")
        star("Crying: a leaflet to read")
        waitServerFavorites("post-crying-pdf")
        star("Crying: a leaflet to read")
        waitServerFavorites()
        tab("Favorites")
        waitText("No favorites yet")
        tab("Home")
        waitText("Crying: a leaflet to read")
        star("Crying: a leaflet to read")
        waitServerFavorites("post-crying-pdf")
        tab("Favorites")
        waitText("Crying: a leaflet to read")
        star("Crying: a leaflet to read")
        waitText("No favorites yet")
        waitServerFavorites()
    }
}
