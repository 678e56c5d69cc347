package uk.co.zalrilix.purplecrying.activities

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import com.apollographql.apollo.api.Optional
import com.dorvobex.type.UpsertBabyInput
import androidx.test.core.app.ActivityScenario
import android.os.Looper.getMainLooper
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import uk.co.zalrilix.purplecrying.models.RangeType
import uk.co.zalrilix.purplecrying.preferences.UserPref
import uk.co.zalrilix.purplecrying.ui.MainActivity
import uk.co.zalrilix.purplecrying.Session
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.repository.ActivityRepository
import uk.co.zalrilix.purplecrying.repository.BabyRepository
import uk.co.zalrilix.purplecrying.activities.await
import uk.co.zalrilix.purplecrying.activities.tapIcon

/** Shared steps of the activity tests: a new user with a baby and seeded entries, then the UI steps. */
object ActivityFlow {
    val repo = ActivityRepository()

    /** Signs a new user up, adds a baby and runs [seed] with its id (entries on other days); returns the id. */
    fun babyWith(seed: suspend ActivityRepository.(String) -> Unit): String = runBlocking {
        Session.signUp()
        UserPref.selectedDateRange = RangeType.LAST_7_DAYS // the preference outlives earlier tests of this JVM
        val id = BabyRepository().upsertBabyProfile(UpsertBabyInput(name = Optional.present("Ada")))!!.getResponse()!!.id
        repo.seed(id)
        id
    }

    /** Starts MainActivity as the signed-in user and opens the Baby tab, where the card shows [latest]. */
    fun ComposeTestRule.openBabyTab(latest: String) {
        ActivityScenario.launch(MainActivity::class.java); tap("Baby"); await(latest)
    }

    fun ComposeTestRule.tap(text: String) {
        await(text); onAllNodesWithText(text).onLast().performClick(); waitForIdle()
    }

    /** Taps Save or Update in the edit sheet and waits for the sheet to close (moving the looper's clock on,
     *  as the measurement save waits a second before closing). */
    fun ComposeTestRule.submit(button: String) {
        tap(button)
        waitUntil(20_000) { shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200)); onAllNodesWithText(button).fetchSemanticsNodes().isEmpty() }
    }

    /** Deletes the entry open in the edit sheet: more actions, Delete, then the dialog's Delete. */
    fun ComposeTestRule.deleteOpenEntry() {
        tapIcon(); tap("Delete"); await("Delete entry?"); tap("Delete"); await("Delete entry?", false)
    }

    /** The [index]th text field of the open sheet. */
    fun ComposeTestRule.field(index: Int) = onAllNodes(hasSetTextAction())[index]

    /** Opens the date-range sheet from the header showing [current] and picks [choice]. */
    fun ComposeTestRule.range(current: String, choice: String) {
        onAllNodesWithText(current).onFirst().performClick(); await("Date range"); tap(choice); await("Date range", false)
    }
}
