/*
 * Drives the crying flow under Robolectric. A crying entry is seeded three days back with a
 * 30-minute timer, and a new one is logged through the crying timer, filtered by date range,
 * edited and deleted. After each save the test reads the baby's crying entries back through
 * onServer and compares them with what was typed. The steps move through the dashboard card, the
 * history screen and the edit sheet in that order.
 */
package uk.co.zalrilix.purplecrying.activities

import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.apollographql.apollo.api.Optional
import com.dorvobex.type.*
import org.junit.Assert.assertEquals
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
class CryingTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun logListEditDelete() {
        val start = LocalDateTime.now().minusDays(3)
        // The seed's timer runs for 30 minutes, which the history screen then shows as 30.
        val babyId = startWithBaby {
            upsertCryingActivity(UpsertCryingBabyActivityInput(babyId = Optional.present(it), notes = Optional.present("old crying"),
                timer = Optional.present(TimerInput(start, Optional.present(start.plusMinutes(30))))))
        }
        rule.tap("Baby"); rule.tap("old crying")
        rule.await(LocalDate.now().minusDays(3).prettyFormat()!!); rule.await("30")
        // Log from the activity screen's add button: the timer starts and pauses.
        rule.onNodeWithContentDescription("Add new").performClick(); rule.tap("Crying timer"); rule.tap("Crying timer")
        rule.type(0, "new crying"); rule.tap("Save"); rule.await("Save", false); rule.await("new crying")
        val saved = onServer(babyId, BabyActivityType.CRYING).first().cryingBabyActivity!!
        assertEquals("new crying", saved.notes)
        // Only the date of the timer's start is checked, since the timer ran today.
        assertEquals(LocalDate.now(), saved.timer.timer.start.toLocalDate())
        rule.range("Last 7 days", RangeType.TODAY, "Today"); rule.await("new crying"); rule.await("old crying", false)
        Espresso.pressBack(); rule.await("new crying") // the dashboard card
        // Edit from the list (the screen keeps Today): prefilled notes, Update saves.
        rule.tap("new crying"); rule.tap("new crying"); rule.onNode(hasSetTextAction() and hasText("new crying")).assertExists()
        rule.type(0, "edited crying"); rule.tap("Update"); rule.await("Update", false)
        assertEquals("edited crying", onServer(babyId, BabyActivityType.CRYING).first().notes)
        rule.await("edited crying"); rule.range("Today", RangeType.LAST_30_DAYS, "Last 30 days"); rule.await("old crying"); rule.await("edited crying")
        // Last 30 days shows a header for today and one for three days back.
        rule.await(LocalDate.now().prettyFormat()!!); rule.await(LocalDate.now().minusDays(3).prettyFormat()!!)
        rule.tap("edited crying"); rule.deleteOpenEntry()
        assertEquals(listOf("old crying"), onServer(babyId, BabyActivityType.CRYING).map { it.notes })
        // The deleted entry stays absent under This month too.
        rule.await("edited crying", false); rule.range("Last 30 days", RangeType.THIS_MONTH, "This month"); rule.await("edited crying", false)
    }
}
