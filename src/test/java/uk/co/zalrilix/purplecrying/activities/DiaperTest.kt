/*
 * Runs the diaper flow end to end under Robolectric through the shared steps of ActivityFlow.
 * babyWith signs a user up, sets the stored range to last 7 days and seeds a wet diaper three days
 * back. openBabyTab then launches MainActivity, since the rule itself launches nothing. The test
 * logs a wet and dirty diaper, checks the totals, switches ranges, edits and deletes, reading the
 * server through onServer after each submit. submit waits until the button has left the screen, so
 * each sheet has closed before the server is read.
 */
package uk.co.zalrilix.purplecrying.activities

import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.apollographql.apollo.api.Optional
import com.dorvobex.type.BabyActivityType.DIAPER
import com.dorvobex.type.UpsertDiaperBabyActivityInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.zalrilix.purplecrying.activities.ActivityFlow.deleteOpenEntry
import uk.co.zalrilix.purplecrying.activities.ActivityFlow.field
import uk.co.zalrilix.purplecrying.activities.ActivityFlow.openBabyTab
import uk.co.zalrilix.purplecrying.activities.ActivityFlow.range
import uk.co.zalrilix.purplecrying.activities.ActivityFlow.submit
import uk.co.zalrilix.purplecrying.activities.ActivityFlow.tap
import uk.co.zalrilix.purplecrying.models.RangeType
import uk.co.zalrilix.purplecrying.preferences.UserPref
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.activities.await
import uk.co.zalrilix.purplecrying.activities.onServer
import uk.co.zalrilix.purplecrying.activities.tapIcon
import uk.co.zalrilix.purplecrying.activities.type

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w400dp-h1000dp")
class DiaperTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Asserts that each text appears at least once on screen, and uses the text itself as the
     * failure message.
     */
    private fun counts(vararg texts: String) = texts.forEach { assertTrue(it, rule.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty()) }

    @Test
    fun logListEditDelete() {
        val babyId = ActivityFlow.babyWith {
            upsertDiaperActivity(UpsertDiaperBabyActivityInput(babyId = Optional.present(it), date = Optional.present(LocalDateTime.now().minusDays(3)),
                notes = Optional.present("old diaper"), isWet = Optional.present(true)))
        }
        // The card must show the seeded notes before the test moves on.
        rule.openBabyTab("old diaper")

        // Log from the "+" picker: wet and dirty, notes, Save.
        rule.tapIcon(); rule.tap("Diapers"); rule.tap("Wet"); rule.tap("Dirty")
        // submit waits for Save to leave the screen, idling the main looper 200 ms at each check.
        rule.type(0, "new diaper"); rule.submit("Save")
        rule.await("new diaper"); rule.await("Wet and dirty")
        // first() takes the newest entry, which here is the one just saved.
        val saved = onServer(babyId, DIAPER).map { it.diaperBabyActivityFields!! }.first()
        assertEquals(listOf("new diaper", true, true), listOf(saved.notes, saved.isWet, saved.isDirty))

        // History: last 7 days totals 2 wet and 1 dirty; Today keeps only the new entry.
        rule.tap("new diaper"); rule.await("old diaper"); rule.await("Total"); rule.await("No data", false)
        // The seed was wet only and the new entry is wet and dirty, so wet totals 2 and dirty
        // totals 1.
        counts("2", "1")
        rule.range("Last 7 days", "Today"); rule.await("old diaper", false); rule.await("new diaper")
        // The picked range is stored in UserPref, replacing the last 7 days that babyWith set at
        // the start.
        assertEquals(RangeType.TODAY, UserPref.selectedDateRange)

        // Edit: notes prefilled, Dirty turned off, Update saves.
        rule.tap("new diaper"); rule.await("Update"); rule.field(0).assertTextEquals("new diaper")
        // Tapping Dirty turns it off, while Wet stays on.
        rule.tap("Dirty"); rule.type(0, "edited diaper"); rule.submit("Update")
        val edited = onServer(babyId, DIAPER).map { it.diaperBabyActivityFields!! }.first()
        assertEquals(listOf("edited diaper", true, false), listOf(edited.notes, edited.isWet, edited.isDirty))
        rule.await("edited diaper"); rule.range("Today", "Last 30 days"); rule.await("old diaper"); rule.await("edited diaper")

        // Delete: confirm in the dialog; gone from the server and the list.
        rule.tap("edited diaper"); rule.deleteOpenEntry()
        // Only the seeded entry is left on the server.
        assertEquals(listOf("old diaper"), onServer(babyId, DIAPER).map { it.notes })
        rule.await("edited diaper", false); rule.range("Last 30 days", "This month"); rule.await("edited diaper", false)
    }
}
