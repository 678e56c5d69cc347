/*
 * Opens posts of each media kind from the signed-in home screen and checks what appears: a PDF's
 * pages and page counter, video playback with its controls, a web page loaded by URL, an HTML body
 * loaded as data, and plain text. Posts are reached from the news list or by scrolling the
 * horizontal featured carousel. Views outside Compose are found by walking the window's view tree.
 * Video checks read VideoPlayerManager.player directly, and PDF rendering goes through the
 * PdfRenderer shadows in this package.
 */
package uk.co.zalrilix.purplecrying.home

import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.zalrilix.purplecrying.Backend
import uk.co.zalrilix.purplecrying.Session
import uk.co.zalrilix.purplecrying.preferences.UserPref
import uk.co.zalrilix.purplecrying.ui.MainActivity
import uk.co.zalrilix.purplecrying.ui.components.video.VideoPlayerManager
import uk.co.zalrilix.purplecrying.ui.components.video.getPictureInPictureParams

/** Opening posts of each type from the home feed, signed in from MainActivity. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class MediaPostTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun shows(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    private fun waitText(text: String) = rule.waitUntil(15_000) { shows(text) }
    /**
     * Waiting for idle inside each poll lets pending composition and main-thread work settle
     * before checking state, such as player position, that lives outside the semantics tree.
     */
    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(15_000) { rule.waitForIdle(); condition() }

    /** Signs a new user in and taps the featured post [title] in the home carousel. */
    private fun openFeatured(title: String): ActivityScenario<MainActivity> {
        // The first carousel card must be showing before the carousel can be scrolled.
        val scenario = Session.startSignedIn()
        waitText("Crying: a short video")
        // The carousel is the scrollable node with a horizontal scroll range; scrolling it to the
        // title brings cards further along into view before the click.
        rule.onNode(hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange))
            .performScrollToNode(hasText(title))
        rule.onNodeWithText(title).performClick()
        rule.waitForIdle()
        return scenario
    }

    /**
     * Searches the view hierarchy depth-first from the decor view, where a later WebView
     * overwrites an earlier one, and the !! fails the test when none is attached.
     */
    private fun webView(scenario: ActivityScenario<MainActivity>): WebView {
        var found: WebView? = null
        fun walk(v: View) { if (v is WebView) found = v else if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } }
        scenario.onActivity { walk(it.window.decorView) }
        return found!!
    }

    /**
     * Needs the two shadows in Config because Robolectric has no PDF engine; "1/1" asserts a
     * one-page document whose single page is described as "Page 1".
     */
    @Test
    @Config(shadows = [ShadowPdfRenderer::class, ShadowPdfPage::class])
    fun pdfPostShowsItsPagesAndThePageCounter() {
        Session.startSignedIn()
        waitText("News: a leaflet to read")
        rule.onNodeWithText("News: a leaflet to read").performClick()
        waitFor { rule.onAllNodesWithContentDescription("Page 1").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("1/1").assertExists()
    }

    @Test
    fun videoPostPlaysItsUrlAndControlsAndPictureInPictureActionsRespond() {
        val scenario = openFeatured("Crying: a short video")
        // Waits until playback has really started, then the media item's URI must be the server's
        // video path.
        waitFor { VideoPlayerManager.player?.isPlaying == true }
        val player = VideoPlayerManager.player!!
        assertEquals(Backend.server.baseUrl() + "media/video.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // All five icons share one content description, so they are picked by index in the order
        // the comment gives.
        val icons = rule.onAllNodesWithContentDescription("Play/Pause") // back, play/pause, forward, settings, full screen
        icons[1].performClick()
        // A pause is checked through playWhenReady, because isPlaying is also false while the
        // player buffers.
        waitFor { !player.playWhenReady }
        icons[1].performClick()
        waitFor { player.isPlaying }
        // SetProgress on the enabled slider seeks to 1500 ms; the 1500 to 2000 window allows
        // playback to move on before the check.
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress) and isEnabled())
            .performSemanticsAction(SemanticsActions.SetProgress) { it(1500f) }
        waitFor { player.currentPosition in 1500L..2000L }
        icons[2].performClick() // +10 s, up to the end of this 3 s video
        // Forward clamps at the end of the 3 s clip, so anything past 2500 ms passes; back 10 s
        // then clamps near 0, hence under 1000 ms.
        waitFor { player.currentPosition > 2500 }
        icons[0].performClick() // -10 s
        waitFor { player.currentPosition < 1000 }
        // The settings icon opens a menu in which Speed then 1.5x must set the player's speed.
        icons[3].performClick()
        rule.onNodeWithText("Speed", substring = true).performClick()
        rule.onNodeWithText("1.5x").performClick()
        waitFor { player.playbackParameters.speed == 1.5f }
        // Whatever value captions had before, toggling them from the settings menu must flip the
        // stored preference.
        val captions = UserPref.enableClosedCaption
        icons[3].performClick()
        rule.onNodeWithText("Closed captions", substring = true).performClick()
        assertEquals(!captions, UserPref.enableClosedCaption)
        // Full screen must request landscape orientation from the activity.
        icons[4].performClick()
        rule.waitForIdle()
        scenario.onActivity { assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, it.requestedOrientation) }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Params built with the first flag true must offer a pause action first, and sending its
        // PendingIntent must pause the player; with false, the first action must resume it.
        getPictureInPictureParams(context, true, Rect(), false).actions[0].actionIntent.send() // "Pause"
        waitFor { !player.playWhenReady }
        getPictureInPictureParams(context, false, Rect(), false).actions[0].actionIntent.send() // "Play"
        waitFor { player.playWhenReady }
        scenario.close()
    }

    @Test
    fun webPostLoadsItsUrlAndHtmlPostItsBody() {
        // The article is opened by URL and checked, then the scenario closes and a new signed-in
        // session opens the HTML post.
        val scenario = openFeatured("Soothing: an article")
        assertEquals(Backend.server.baseUrl() + "media/article.html", shadowOf(webView(scenario)).lastLoadedUrl)
        scenario.close()
        val html = openFeatured("Sleeping: a page of tips")
        // The HTML post is loaded as data rather than by URL, so its body is checked by prefix,
        // and the assertion message shows the whole data on failure.
        val data = shadowOf(webView(html)).lastLoadDataWithBaseURL.data
        assertTrue(data, data.startsWith("<html><body><h1>Sleeping</h1>"))
    }

    @Test
    fun textPostShowsItsText() {
        // A text post must show its body text on screen.
        openFeatured("Coping: a short note")
        waitText("A short text about coping.")
    }
}
