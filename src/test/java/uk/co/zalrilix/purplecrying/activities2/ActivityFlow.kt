package uk.co.zalrilix.purplecrying.activities2

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.http.HttpFetchPolicy
import com.apollographql.apollo.cache.http.httpFetchPolicy
import com.dorvobex.GetActivities
import com.dorvobex.type.BabyActivitiesInput
import com.dorvobex.type.BabyActivityType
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
import uk.co.zalrilix.purplecrying.services.Service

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

    /** The baby's entries of [type] as the server holds them now (bypassing the app's HTTP cache). */
    fun onServer(babyId: String, type: BabyActivityType) = runBlocking {
        Service.purple.query(GetActivities(babyId, BabyActivitiesInput(type = Optional.present(type))))
            .httpFetchPolicy(HttpFetchPolicy.NetworkOnly).execute().dataOrThrow().baby!!.activities.map { it.babyActivityDetails }
    }

    /** Starts MainActivity as the signed-in user and opens the Baby tab, where the card shows [latest]. */
    fun ComposeTestRule.openBabyTab(latest: String) {
        ActivityScenario.launch(MainActivity::class.java); tap("Baby"); await(latest)
    }

    fun ComposeTestRule.await(text: String, present: Boolean = true) = waitUntil(20_000) {
        onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() == present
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

    /** Taps the last button showing neither text nor description: the Baby tab's "+" or a sheet's more-actions menu. */
    fun ComposeTestRule.tapIconButton() {
        onAllNodes(SemanticsMatcher("icon-only button") {
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
                it.config.getOrNull(SemanticsProperties.Text) == null && it.config.getOrNull(SemanticsProperties.ContentDescription) == null
        }).onLast().performClick(); waitForIdle()
    }

    /** Deletes the entry open in the edit sheet: more actions, Delete, then the dialog's Delete. */
    fun ComposeTestRule.deleteOpenEntry() {
        tapIconButton(); tap("Delete"); await("Delete entry?"); tap("Delete"); await("Delete entry?", false)
    }

    /** The [index]th text field of the open sheet. */
    fun ComposeTestRule.field(index: Int) = onAllNodes(hasSetTextAction())[index]

    /** Types [value] into the [index]th text field of the open sheet. */
    fun ComposeTestRule.type(index: Int, value: String) {
        field(index).performTextReplacement(value); waitForIdle()
    }

    /** Opens the date-range sheet from the header showing [current] and picks [choice]. */
    fun ComposeTestRule.range(current: String, choice: String) {
        onAllNodesWithText(current).onFirst().performClick(); await("Date range"); tap(choice); await("Date range", false)
    }
}
