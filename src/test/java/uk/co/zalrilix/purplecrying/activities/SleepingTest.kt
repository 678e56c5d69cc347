/*
 * Runs the sleeping flow under Robolectric through ActivityFlow's shared steps. A nap is seeded
 * three days back with a 40-minute timer, and a new nap is timed through the sleep timer. The test
 * then checks history, range changes, an edit and a delete. After each submit it reads the baby's
 * sleeping entries through onServer and checks the notes, the order of the timer's start and end,
 * and the order of the list. The range steps also check that the picked range is stored in
 * UserPref.
 */
package uk.co.zalrilix.purplecrying.activities

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.assertTextEquals
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.apollographql.apollo.api.Optional
import com.dorvobex.type.BabyActivityType.SLEEPING
import com.dorvobex.type.TimerInput
import com.dorvobex.type.UpsertSleepingBabyActivityInput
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
class SleepingTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun logListEditDelete() {
        val start = LocalDateTime.now().minusDays(3)
        // babyWith also sets the stored range to last 7 days, which the header taps below rely on.
        val babyId = ActivityFlow.babyWith {
            upsertSleepingActivity(UpsertSleepingBabyActivityInput(babyId = Optional.present(it), notes = Optional.present("old nap"),
                timer = Optional.present(TimerInput(start, Optional.present(start.plusMinutes(40))))))
        }
        rule.openBabyTab("old nap")

        // Log from the "+" picker: the timer starts, runs, pauses; notes; Save.
        rule.tapIcon(); rule.tap("Sleeping"); rule.tap("Sleep timer")
        // Real time and the compose clock both move 2.1 s before the second tap pauses the timer,
        // so the saved end can lie after the start.
        Thread.sleep(2_100); rule.mainClock.advanceTimeBy(2_100); rule.tap("Sleep timer")
        rule.type(0, "new nap"); rule.submit("Save")
        rule.await("new nap")
        // The new entry is found by its notes, not by its position.
        val saved = onServer(babyId, SLEEPING).map { it.sleepingBabyActivityFields!! }.first { it.notes == "new nap" }
        // The paused timer was saved with an end later than its start.
        assertTrue(saved.timer.timer.end!! > saved.timer.timer.start)

        // History: the card opens the screen (last 7 days: both days), then Today keeps only the new one.
        rule.tap("new nap"); rule.await("old nap"); rule.await("Average")
        // No data must be absent once the history has loaded.
        rule.await("No data", false)
        rule.range("Last 7 days", "Today"); rule.await("old nap", false); rule.await("new nap")
        // The pick is stored in UserPref, replacing the last 7 days that babyWith set.
        assertEquals(RangeType.TODAY, UserPref.selectedDateRange)

        // Edit: notes come prefilled, Update saves and the list shows it.
        rule.tap("new nap"); rule.await("Update")
        // Field 0, the notes field, comes prefilled with new nap.
        rule.field(0).assertTextEquals("new nap")
        rule.type(0, "edited nap"); rule.submit("Update")
        // The server still holds both entries and lists the edited one before the seed, newest
        // first.
        assertEquals(listOf("edited nap", "old nap"), onServer(babyId, SLEEPING).map { it.notes })
        rule.await("edited nap"); rule.range("Today", "Last 30 days"); rule.await("old nap"); rule.await("edited nap")

        // Delete: confirm in the dialog; gone from the server and the list.
        rule.tap("edited nap"); rule.deleteOpenEntry()
        // Only the seed remains after the delete.
        assertEquals(listOf("old nap"), onServer(babyId, SLEEPING).map { it.notes })
        rule.await("edited nap", false); rule.range("Last 30 days", "This month"); rule.await("edited nap", false)
    }
}
