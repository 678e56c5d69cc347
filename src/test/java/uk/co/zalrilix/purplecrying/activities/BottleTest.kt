package uk.co.zalrilix.purplecrying.activities

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.apollographql.apollo.api.Optional
import com.dorvobex.type.BabyActivityType
import com.dorvobex.type.BottleContentsType
import com.dorvobex.type.UpsertBottleBabyActivityInput
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.zalrilix.purplecrying.activities.Steps.await
import uk.co.zalrilix.purplecrying.activities.Steps.deleteOpenEntry
import uk.co.zalrilix.purplecrying.activities.Steps.range
import uk.co.zalrilix.purplecrying.activities.Steps.tap
import uk.co.zalrilix.purplecrying.activities.Steps.tapIcon
import uk.co.zalrilix.purplecrying.activities.Steps.type
import uk.co.zalrilix.purplecrying.extensions.prettyFormat
import uk.co.zalrilix.purplecrying.models.RangeType
import java.time.LocalDate
import java.time.LocalDateTime

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1000dp")
class BottleTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun close() { Steps.close() }

    @Test
    fun logListEditDelete() {
        val babyId = Steps.start {
            upsertBottleActivity(UpsertBottleBabyActivityInput(babyId = Optional.present(it), date = Optional.present(LocalDateTime.now().minusDays(3)),
                notes = Optional.present("old bottle"), amount = Optional.present(2.0), bottleContentsType = Optional.present(BottleContentsType.WATER)))
        }
        rule.tap("Baby"); rule.await("old bottle")
        // Log from the dashboard's "+" picker.
        rule.tapIcon(); rule.tap("Bottle"); rule.await("Contents")
        rule.type(0, "4"); rule.tap("Contents"); rule.tap("FORMULA"); rule.type(1, "new bottle"); rule.tap("Save")
        rule.await("new bottle")
        val saved = Steps.onServer(babyId, BabyActivityType.BOTTLE).first().bottleBabyActivity!!
        assertEquals(listOf(4.0, BottleContentsType.FORMULA, "new bottle"), listOf(saved.amount, saved.bottleContentsType, saved.notes))
        // History: both days in the last 7 days with the average, then today only.
        rule.tap("new bottle"); rule.await(LocalDate.now().minusDays(3).prettyFormat()!!)
        rule.await(LocalDate.now().prettyFormat()!!); rule.await("Average")
        rule.range("Last 7 days", RangeType.TODAY, "Today"); rule.await("old bottle", false); rule.await("new bottle")
        // Edit: prefilled; a non-numeric amount is sent as absent, so the stored amount stays.
        rule.tap("new bottle"); rule.onNode(hasSetTextAction() and hasText("4.0")).assertExists()
        rule.type(0, "abc"); rule.type(1, "edited bottle"); rule.tap("Update"); rule.await("Update", false)
        val edited = Steps.onServer(babyId, BabyActivityType.BOTTLE).first().bottleBabyActivity!!
        assertEquals(listOf(4.0, "edited bottle"), listOf(edited.amount, edited.notes))
        rule.range("Today", RangeType.LAST_30_DAYS, "Last 30 days"); rule.await("edited bottle")
        // Delete after confirming.
        rule.tap("edited bottle"); rule.deleteOpenEntry()
        assertEquals(listOf("old bottle"), Steps.onServer(babyId, BabyActivityType.BOTTLE).map { it.notes })
        rule.range("Last 30 days", RangeType.THIS_MONTH, "This month"); rule.await("edited bottle", false)
    }
}
