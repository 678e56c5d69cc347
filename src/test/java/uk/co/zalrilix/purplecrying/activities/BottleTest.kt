/*
 * Drives the bottle flow of the app end to end under Robolectric and checks each step against what
 * the server then holds. logListEditDelete seeds a bottle three days back, then logs, views,
 * filters, edits and deletes a new one for yesterday, reading the server through onServer after
 * each save. contentsSheetChecksTheLastPick draws the window into a bitmap and looks for the check
 * mark at the right end of each contents row, which is why the class runs in native graphics mode.
 * The empty compose rule launches no activity of its own.
 */
package uk.co.zalrilix.purplecrying.activities

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.platform.ViewRootForTest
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
import org.robolectric.annotation.GraphicsMode
import uk.co.zalrilix.purplecrying.extensions.prettyFormat
import uk.co.zalrilix.purplecrying.models.RangeType
import java.time.LocalDate
import java.time.LocalDateTime

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the contents sheet's check mark is only drawn
class BottleTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun logListEditDelete() {
        // The seed block receives the new baby's id as it, and the returned id scopes every
        // onServer query below.
        val babyId = startWithBaby {
            upsertBottleActivity(UpsertBottleBabyActivityInput(babyId = Optional.present(it), date = Optional.present(LocalDateTime.now().minusDays(3)),
                notes = Optional.present("old bottle"), amount = Optional.present(2.0), bottleContentsType = Optional.present(BottleContentsType.WATER)))
        }
        // Taken once, so the picked day and the asserted date are the same value.
        val yesterday = LocalDate.now().minusDays(1)
        rule.tap("Baby"); rule.await("old bottle")
        // Log from the dashboard's "+" picker: amount, contents, date (yesterday; the time picker follows), notes.
        rule.tapIcon(); rule.tap("Bottle"); rule.await("Contents")
        // Field 0 takes the amount 4, and FORMULA is chosen in the contents sheet before the date
        // is picked.
        rule.type(0, "4"); rule.tap("Contents"); rule.tap("FORMULA"); rule.tap("Date"); rule.pickDay(yesterday); rule.tap("OK")
        // Field 1 takes the notes; waiting for Save to leave the screen means the sheet has closed
        // before the list is read.
        rule.type(1, "new bottle"); rule.tap("Save"); rule.await("Save", false); rule.await("new bottle")
        // first() is taken as the new entry, so these assertions rely on onServer listing the
        // newest entry first.
        val saved = onServer(babyId, BabyActivityType.BOTTLE).first().bottleBabyActivity!!
        // The date is compared as a LocalDate, so the time the picker kept does not affect the
        // check.
        assertEquals(listOf(4.0, BottleContentsType.FORMULA, "new bottle", yesterday), listOf(saved.amount, saved.bottleContentsType, saved.notes, saved.date.toLocalDate()))
        // History: both days in the last 7 days with the average, then yesterday only.
        rule.tap("new bottle"); rule.await(LocalDate.now().minusDays(3).prettyFormat()!!); rule.await(yesterday.prettyFormat()!!)
        // The average of the two amounts is (2.0 + 4.0) / 2 = 3, shown as the text 3.
        rule.await("Average"); rule.onNodeWithText("3").assertExists()
        // Yesterday hides the entry from three days back and keeps the new one.
        rule.range("Last 7 days", RangeType.YESTERDAY, "Yesterday"); rule.await("old bottle", false); rule.await("new bottle")
        // Edit: prefilled; a non-numeric amount is sent as absent, so the stored amount stays.
        rule.tap("new bottle"); rule.onNode(hasSetTextAction() and hasText("4.0")).assertExists()
        rule.type(0, "abc"); rule.type(1, "edited bottle"); rule.tap("Update"); rule.await("Update", false)
        val edited = onServer(babyId, BabyActivityType.BOTTLE).first().bottleBabyActivity!!
        // 4.0 survives the abc input, while the notes change.
        assertEquals(listOf(4.0, "edited bottle"), listOf(edited.amount, edited.notes))
        // Last 30 days brings the older entry back beside the edited one.
        rule.await("edited bottle"); rule.range("Yesterday", RangeType.LAST_30_DAYS, "Last 30 days"); rule.await("old bottle"); rule.await("edited bottle")
        // Delete after confirming: gone from the server, and the dashboard card falls back to the older entry.
        rule.tap("edited bottle"); rule.deleteOpenEntry()
        // Only the seeded entry is left on the server.
        assertEquals(listOf("old bottle"), onServer(babyId, BabyActivityType.BOTTLE).map { it.notes })
        // Back leaves the history screen, and the dashboard card then shows the seeded notes.
        rule.await("edited bottle", false); Espresso.pressBack(); rule.await("old bottle"); rule.await("edited bottle", false)
    }

    @Test
    fun contentsSheetChecksTheLastPick() {
        startWithBaby { }
        rule.tap("Baby"); rule.tapIcon(); rule.tap("Bottle"); rule.await("Contents")
        // A sheet row carries the check when its right end holds anything but the row's background.
        fun checked(option: String): Boolean {
            // The !hasText("Contents") term drops any clickable node whose text also holds
            // Contents, which leaves only the sheet row.
            val row = rule.onNode(hasText(option) and hasClickAction() and !hasText("Contents")).fetchSemanticsNode()
            // The whole root view holding the row is drawn into a bitmap, and this drawing needs
            // native graphics.
            val view = (row.root as ViewRootForTest).view
            val image = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            val bounds = row.boundsInRoot
            // The background colour is sampled one pixel inside the row's top-left corner.
            val background = image.getPixel(bounds.left.toInt() + 1, bounds.top.toInt() + 1)
            // Only the right fifth of the row is scanned. For a row 300 px wide, x runs from right
            // minus 60 to right minus 1, across every y in the row.
            return (bounds.right.toInt() - bounds.width.toInt() / 5 until bounds.right.toInt()).any { x ->
                (bounds.top.toInt() until bounds.bottom.toInt()).any { y -> image.getPixel(x, y) != background }
            }
        }
        rule.tap("Contents"); rule.await("UNKNOWN__")
        // Before any pick, UNKNOWN__ carries the check and FORMULA does not.
        assertEquals(listOf(true, false), listOf(checked("UNKNOWN__"), checked("FORMULA")))
        rule.tap("FORMULA"); rule.tap("Contents"); rule.await("UNKNOWN__")
        // After FORMULA is chosen and the sheet is reopened, the check has moved to FORMULA.
        assertEquals(listOf(false, true), listOf(checked("UNKNOWN__"), checked("FORMULA")))
        // Back to unknown: the check moves with it.
        rule.tap("UNKNOWN__"); rule.tap("Contents"); rule.await("UNKNOWN__")
        assertEquals(listOf(true, false), listOf(checked("UNKNOWN__"), checked("FORMULA")))
    }
}
