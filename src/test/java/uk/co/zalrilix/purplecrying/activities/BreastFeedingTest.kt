/*
 * Drives breast-feeding logging through the UI under Robolectric and checks each save against the
 * server. logListEditDelete seeds a feed three days back made of two ten-minute sides. It then
 * logs a new feed with both side timers, filters by range, edits and deletes, reading the server
 * through onServer after each step. refusesEndBeforeStartAndOneSideAtATime checks that only one
 * side's timer can run at once, and that an end date before the start is refused with nothing
 * stored.
 */
package uk.co.zalrilix.purplecrying.activities

import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.apollographql.apollo.api.Optional
import com.dorvobex.type.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.zalrilix.purplecrying.extensions.prettyFormat
import uk.co.zalrilix.purplecrying.models.RangeType
import java.time.LocalDate
import java.time.LocalDateTime

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1000dp")
class BreastFeedingTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Builds one side whose timer runs from start to start plus minutes, so the end is always
     * present.
     */
    private fun side(start: LocalDateTime, minutes: Long) =
        Optional.present(BreastFeedingSideInput(TimerInput(start, Optional.present(start.plusMinutes(minutes)))))

    @Test
    fun logListEditDelete() {
        val start = LocalDateTime.now().minusDays(3)
        val babyId = startWithBaby {
            // The right side starts where the left one ends, so the two sides make 20 minutes in
            // all.
            upsertBreastFeedingActivity(UpsertBreastFeedingBabyActivityInput(babyId = Optional.present(it), notes = Optional.present("old feed"),
                leftSide = side(start, 10), rightSide = side(start.plusMinutes(10), 10)))
        }
        rule.tap("Baby"); rule.tap("old feed")
        // 20 is the seeded 10 + 10 minutes, shown on the history screen next to the seed's date.
        rule.await(LocalDate.now().minusDays(3).prettyFormat()!!); rule.await("20")
        // Log from the activity screen's add button: each side's timer starts and pauses.
        rule.onNodeWithContentDescription("Add new").performClick()
        // Each side is tapped twice, once to start its timer and once to pause it.
        rule.tap("Left"); rule.tap("Left"); rule.tap("Right"); rule.tap("Right")
        rule.type(0, "new feed"); rule.tap("Save"); rule.await("Save", false); rule.await("new feed")
        val saved = onServer(babyId, BabyActivityType.BREAST_FEEDING).first().breastFeedingActivityDetails!!
        assertEquals("new feed", saved.notes)
        // Both paused timers reach the server with an end.
        assertTrue(saved.leftSide!!.breastFeedingSide.timer.timer.end != null && saved.rightSide!!.breastFeedingSide.timer.timer.end != null)
        // Today hides the feed from three days back.
        rule.range("Last 7 days", RangeType.TODAY, "Today"); rule.await("new feed"); rule.await("old feed", false)
        Espresso.pressBack(); rule.await("new feed") // the dashboard card
        // Edit from the list (the screen keeps Today): prefilled notes, Update saves.
        rule.tap("new feed"); rule.tap("new feed"); rule.onNode(hasSetTextAction() and hasText("new feed")).assertExists()
        rule.type(0, "edited feed"); rule.tap("Update"); rule.await("Update", false)
        assertEquals("edited feed", onServer(babyId, BabyActivityType.BREAST_FEEDING).first().notes)
        rule.await("edited feed"); rule.range("Today", RangeType.LAST_30_DAYS, "Last 30 days"); rule.await("old feed"); rule.await("edited feed")
        // With Last 30 days, headers for both days come back.
        rule.await(LocalDate.now().prettyFormat()!!); rule.await(LocalDate.now().minusDays(3).prettyFormat()!!)
        rule.tap("edited feed"); rule.deleteOpenEntry()
        assertEquals(listOf("old feed"), onServer(babyId, BabyActivityType.BREAST_FEEDING).map { it.notes })
        // The deleted entry stays absent under This month too.
        rule.await("edited feed", false); rule.range("Last 30 days", RangeType.THIS_MONTH, "This month"); rule.await("edited feed", false)
    }

    @Test
    fun refusesEndBeforeStartAndOneSideAtATime() {
        val babyId = startWithBaby {}
        rule.tap("Baby"); rule.tapIcon(); rule.tap("Breast feeding")
        // While the left timer runs, the Right button is disabled, and pausing the left timer
        // enables it again.
        rule.tap("Left"); rule.onNode(hasText("Right") and hasClickAction()).assertIsNotEnabled()
        rule.tap("Left"); rule.onNode(hasText("Right") and hasClickAction()).assertIsEnabled()
        // Details, the left side's times, then its end date set to yesterday.
        rule.tapIcon(role = null); rule.onAllNodes(isToggleable())[0].performClick(); rule.waitForIdle()
        // Today's date is shown more than once, and index 1 is the one changed to yesterday here.
        rule.onAllNodesWithText(LocalDate.now().prettyFormat()!!)[1].performClick()
        rule.pickDay(LocalDate.now().minusDays(1)); rule.tap("Save")
        // Save is refused with a dialog naming the left timer, and OK dismisses it.
        rule.await("Check the left timer"); rule.tap("OK"); rule.await("Check the left timer", false)
        // The refused save stored nothing on the server.
        assertEquals(0, onServer(babyId, BabyActivityType.BREAST_FEEDING).size)
    }
}
