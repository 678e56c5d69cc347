/*
 * Runs one solid-food entry through logging, history filtering, editing and deletion in a single
 * test, where each step starts from the screen the previous step left. After every write, server()
 * reads what the backend holds through onServer, which bypasses the app's HTTP cache. The seeded
 * "old food" entry is the control. Its date keeps it inside the 7-day and 30-day ranges but
 * outside Today. The chosen date range is persisted in UserPref.selectedDateRange, so the test
 * checks it there as well as on screen.
 */
package uk.co.zalrilix.purplecrying.activities

import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.apollographql.apollo.api.Optional
import com.dorvobex.type.BabyActivityType.SOLID_FOOD
import com.dorvobex.type.UpsertSolidFoodBabyActivityInput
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
class SolidFoodTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Turns each SOLID_FOOD entry into a notes-to-amount pair, in the order the server returns
     * them. The asserts expect the newest entry first. The !! fails the test if any entry comes
     * back without solid-food details.
     */
    private fun server(babyId: String) = onServer(babyId, SOLID_FOOD).map { it.solidFoodBabyActivity!!.run { notes to amount } }

    @Test
    fun logListEditDelete() {
        val babyId = ActivityFlow.babyWith {
            // Dated three days back, so this entry shows under "Last 7 days" and "Last 30 days"
            // but drops out under "Today".
            upsertSolidFoodActivity(UpsertSolidFoodBabyActivityInput(babyId = Optional.present(it), date = Optional.present(LocalDateTime.now().minusDays(3)),
                notes = Optional.present("old food"), amount = Optional.present(2.0)))
        }
        rule.openBabyTab("old food")

        // Log from the "+" picker: amount, notes, Save.
        rule.tapIcon(); rule.tap("Solid food"); rule.type(0, "3.5"); rule.type(1, "new food"); rule.submit("Save")
        // Waits for both the notes and the amount text, because the list row shows each of them.
        rule.await("new food"); rule.await("3.5")
        assertEquals(listOf("new food" to 3.5, "old food" to 2.0), server(babyId))

        // History: last 7 days average (2 + 3.5) / 2 shown as 2; Today keeps only the new entry.
        rule.tap("new food"); rule.await("old food"); rule.await("Average"); rule.await("No data", false)
        // Narrowing to Today hides the three-day-old entry while the new one stays listed.
        rule.range("Last 7 days", "Today"); rule.await("old food", false); rule.await("new food")
        assertEquals(RangeType.TODAY, UserPref.selectedDateRange)

        // Edit: amount and notes prefilled; a non-numeric amount is sent as absent, so 3.5 stays.
        rule.tap("new food"); rule.await("Update"); rule.field(0).assertTextEquals("3.5"); rule.field(1).assertTextEquals("new food")
        // Index 0 is the amount field and index 1 is the notes field, counted in the order the
        // text-input nodes are found.
        rule.type(0, "abc"); rule.type(1, "edited food"); rule.submit("Update")
        assertEquals(listOf("edited food" to 3.5, "old food" to 2.0), server(babyId))
        // Widening the range to 30 days brings back the old entry next to the edited one.
        rule.await("edited food"); rule.range("Today", "Last 30 days"); rule.await("old food"); rule.await("edited food")

        // Delete: confirm in the dialog; gone from the server and the list.
        rule.tap("edited food"); rule.deleteOpenEntry()
        assertEquals(listOf("old food" to 2.0), server(babyId))
        // Absence is checked under a second range as well, so the entry is shown to be gone rather
        // than filtered out.
        rule.await("edited food", false); rule.range("Last 30 days", "This month"); rule.await("edited food", false)
    }
}
