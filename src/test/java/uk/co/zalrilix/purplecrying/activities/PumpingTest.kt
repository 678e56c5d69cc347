/*
 * Drives the pumping flow under Robolectric. A pump entry is seeded three days back with only a
 * left amount of 30, then a new entry with both amounts is logged, viewed in history, filtered,
 * edited and deleted. After each save the test reads the baby's pumping entries through onServer,
 * relying on the newest coming first. It also reopens and re-saves the seeded entry, to check that
 * an absent right amount stays absent after an update.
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
class PumpingTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun logListEditDelete() {
        val babyId = startWithBaby {
            // The seed has no right side; it is the entry re-saved further down.
            upsertPumpingActivity(UpsertPumpingBabyActivityInput(babyId = Optional.present(it), date = Optional.present(LocalDateTime.now().minusDays(3)),
                notes = Optional.present("old pump"), leftSide = Optional.present(PumpingSideInput(amount = Optional.present(30.0)))))
        }
        rule.tap("Baby"); rule.await("old pump")
        // Log from the dashboard's "+" picker: the left timer starts and pauses, both amounts, notes.
        rule.tapIcon(); rule.tap("Pumping"); rule.await("Left amount")
        // Left is tapped twice, to start its timer and then pause it.
        rule.tap("Left"); rule.tap("Left")
        // Field 0 is the left amount, field 1 the right amount and field 2 the notes.
        rule.type(0, "60"); rule.type(1, "40"); rule.type(2, "new pump"); rule.tap("Save"); rule.await("Save", false); rule.await("new pump")
        val saved = onServer(babyId, BabyActivityType.PUMPING).first().pumpingBabyActivityFields!!
        assertEquals(listOf(60.0, 40.0, "new pump"), listOf(saved.leftSide!!.pumpingSide.amount, saved.rightSide!!.pumpingSide.amount, saved.notes))
        // History: both days in the last 7 days, then today only.
        rule.tap("new pump"); rule.await(LocalDate.now().minusDays(3).prettyFormat()!!)
        // Today's header joins the seed's header, together with the average of the amounts.
        rule.await(LocalDate.now().prettyFormat()!!); rule.await("Average")
        // An entry saved with no right amount keeps it absent, as the left one would be.
        rule.tap("old pump"); rule.tap("Update"); rule.await("Update", false)
        // single fails unless exactly one entry has these notes, and that entry's right amount
        // must still be null.
        assertEquals(null, onServer(babyId, BabyActivityType.PUMPING).single { it.notes == "old pump" }.pumpingBabyActivityFields!!.rightSide?.pumpingSide?.amount)
        rule.range("Last 7 days", RangeType.TODAY, "Today"); rule.await("old pump", false); rule.await("new pump")
        // Edit: prefilled amounts and notes; Update saves.
        rule.tap("new pump"); rule.onNode(hasSetTextAction() and hasText("60.0")).assertExists()
        // The right amount becomes 45, and the left amount is left at 60.
        rule.type(1, "45"); rule.type(2, "edited pump"); rule.tap("Update"); rule.await("Update", false)
        val edited = onServer(babyId, BabyActivityType.PUMPING).first().pumpingBabyActivityFields!!
        assertEquals(listOf(45.0, "edited pump"), listOf(edited.rightSide!!.pumpingSide.amount, edited.notes))
        rule.await("edited pump"); rule.range("Today", RangeType.LAST_30_DAYS, "Last 30 days"); rule.await("old pump"); rule.await("edited pump")
        rule.tap("edited pump"); rule.deleteOpenEntry()
        assertEquals(listOf("old pump"), onServer(babyId, BabyActivityType.PUMPING).map { it.notes })
        // This month still lacks the deleted entry.
        rule.await("edited pump", false); rule.range("Last 30 days", RangeType.THIS_MONTH, "This month"); rule.await("edited pump", false)
    }
}
