/*
 * Runs the measurements flow under Robolectric through ActivityFlow's shared steps. A new user and
 * baby get a size entry three days back, then a new entry is logged, shown in history, filtered,
 * edited and deleted. The server helper reduces each stored entry to its notes and three sizes,
 * newest first, so the assertions compare plain lists. Every save and update goes through submit,
 * and the range picks are checked against the stored UserPref value.
 */
package uk.co.zalrilix.purplecrying.activities

import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.apollographql.apollo.api.Optional
import com.dorvobex.type.BabyActivityType.MEASUREMENTS
import com.dorvobex.type.UpsertMeasurementsBabyActivityInput
import org.junit.Assert.assertEquals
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
class MeasurementTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Each entry becomes [notes, height, weight, headSize], so index 0 is always the notes.
     */
    private fun server(babyId: String) = onServer(babyId, MEASUREMENTS).map { a ->
        a.measurementsBabyActivityFields!!.run { listOf(notes, measurements.babyMeasurements.height, measurements.babyMeasurements.weight, measurements.babyMeasurements.headSize) }
    }

    @Test
    fun logListEditDelete() {
        val babyId = ActivityFlow.babyWith {
            upsertMeasurementActivity(UpsertMeasurementsBabyActivityInput(babyId = Optional.present(it), date = Optional.present(LocalDateTime.now().minusDays(3)),
                notes = Optional.present("old size"), height = Optional.present(20.0), weight = Optional.present(8.0), headSize = Optional.present(14.0)))
        }
        rule.openBabyTab("old size")

        // Log from the "+" picker: height, weight, head, notes, Save.
        rule.tapIcon(); rule.tap("Measurements")
        // Fields 0 to 3 are height, weight, head size and notes, in that order.
        rule.type(0, "21.5"); rule.type(1, "9.25"); rule.type(2, "14.5"); rule.type(3, "new size"); rule.submit("Save")
        rule.await("new size")
        // The sizes come back as Doubles: 21.5, 9.25 and 14.5.
        assertEquals(listOf("new size", 21.5, 9.25, 14.5), server(babyId).first())

        // History: last 7 days holds both days, with the height/weight/head header; Today keeps only the new one.
        rule.tap("new size"); rule.await("old size"); rule.await("Height"); rule.await("No data", false)
        // The header shows the latest entry: its height stands in the header and the new row, the old one only in its row.
        rule.waitUntil(20_000) { rule.onAllNodesWithText("21.5").fetchSemanticsNodes().size == 2 }
        // 20.0, the seeded height, appears once, only in the old row.
        rule.onAllNodesWithText("20.0").assertCountEquals(1)
        rule.range("Last 7 days", "Today"); rule.await("old size", false); rule.await("new size")
        // The picked range is saved to UserPref, replacing the last 7 days that babyWith set.
        assertEquals(RangeType.TODAY, UserPref.selectedDateRange)

        // Edit: fields prefilled, Update saves.
        rule.tap("new size"); rule.await("Update"); rule.field(0).assertTextContains("21.5"); rule.field(3).assertTextEquals("new size")
        // Only weight and notes change, so height and head keep 21.5 and 14.5.
        rule.type(1, "9.5"); rule.type(3, "edited size"); rule.submit("Update")
        assertEquals(listOf("edited size", 21.5, 9.5, 14.5), server(babyId).first())
        rule.await("edited size"); rule.range("Today", "Last 30 days"); rule.await("old size"); rule.await("edited size")

        // Delete: confirm in the dialog; gone from the server and the list.
        rule.tap("edited size"); rule.deleteOpenEntry()
        // it[0] is the notes of each remaining entry, and only the seed is left.
        assertEquals(listOf("old size"), server(babyId).map { it[0] })
        // This month still lacks the deleted entry.
        rule.await("edited size", false); rule.range("Last 30 days", "This month"); rule.await("edited size", false)
    }
}
