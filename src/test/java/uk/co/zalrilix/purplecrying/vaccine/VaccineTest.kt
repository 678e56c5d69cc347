/*
 * Robolectric UI tests of the vaccination screens. Each test signs up and creates a baby named Ada
 * directly through BabyRepository, plus a received dose through VaccineRepository if asked. It
 * then launches MainActivity and opens the Baby tab before tapping through the due list, the
 * received sheet, the full schedule and the history. Unlike the sign-in tests, waits run the main
 * looper's clock through Robolectric and also wait for every indeterminate progress indicator to
 * vanish. A failed wait prints the whole semantics tree before failing.
 */
package uk.co.zalrilix.purplecrying.vaccine

import android.os.Looper
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.espresso.Espresso.pressBack
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.apollographql.apollo.api.Optional
import com.dorvobex.type.UpsertBabyInput
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import uk.co.zalrilix.purplecrying.Session
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.extensions.prettyFormat
import uk.co.zalrilix.purplecrying.repository.BabyRepository
import uk.co.zalrilix.purplecrying.repository.VaccineRepository
import uk.co.zalrilix.purplecrying.ui.MainActivity

/** The vaccine screens, from MainActivity, for a new user with one baby on the standard schedule. */
@RunWith(AndroidJUnit4::class)
class VaccineTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Matches indeterminate progress indicators, the spinners shown while loading.
     */
    private val loading = SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate)

    /** Waits for [text] to show (or go) and loading to end, letting the main looper's clock run (the view model's delays). */
    private fun waitText(text: String, present: Boolean = true) = try {
        // Each poll idles the main looper by 50 ms, then passes when the text's presence equals
        // [present] and no spinner shows; waitText("X", present = false) thus passes only once X
        // is gone and loading is over.
        rule.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() == present &&
                rule.onAllNodes(loading).fetchSemanticsNodes().isEmpty()
        }
    } catch (e: Throwable) { dump(text); throw e }

    /**
     * Prints every root, since dialogs and sheets sit in roots of their own, at unlimited depth,
     * each headed by [tag].
     */
    private fun dump(tag: String) {
        val roots = rule.onAllNodes(isRoot())
        for (i in 0 until roots.fetchSemanticsNodes().size) println("DUMP $tag root $i:\n" + roots[i].printToString(Int.MAX_VALUE))
    }

    /**
     * Waits first so the node exists, then matches by substring with a click action; [scroll]
     * brings a node that is out of view into view.
     */
    private fun click(text: String, scroll: Boolean = false) {
        waitText(text)
        val node = rule.onNode(hasText(text, substring = true) and hasClickAction())
        if (scroll) node.performScrollTo()
        node.performClick()
    }

    /** A new user with one baby born [daysOld] days ago (null: no birth date), [received] already given; on the Baby tab. */
    private fun startWithBaby(daysOld: Long?, received: String? = null) {
        Session.signUp()
        runBlocking {
            // Optional.present(null) sends an explicit null birth date when [daysOld] is null;
            // otherwise, with 10 for example, it sends midnight ten days before today.
            val baby = BabyRepository().upsertBabyProfile(UpsertBabyInput(
                name = Optional.present("Ada"),
                birthDate = Optional.present(daysOld?.let { LocalDate.now().minusDays(it).atStartOfDay() }),
                vaccineScheduleId = Optional.present("sched-standard")))?.getResponse()!!
            // The reception is given the notes "left arm", which the history checks in later tests
            // look for.
            received?.let { VaccineRepository().upsertVaccineReception(babyId = baby.id, vaccineId = it, notes = "left arm")!!.getResponse()!! }
        }
        ActivityScenario.launch(MainActivity::class.java)
        click("Baby")
        waitText("Ada")
    }

    @Test
    fun dueVaccinesAfterSettingBirthDate() {
        startWithBaby(null)
        rule.waitForIdle()
        // The "+" button (the dashboard's only button without a label) opens the activity picker.
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.Text)).performClick()
        click("Vaccinations")
        click("Set the baby's birthday")
        click("OK") // birth date: today
        waitText("Hepatitis B (1st dose)")
        // Once the date is set, the prompt leaves and only the first dose is due for a newborn.
        waitText("Set the baby's birthday", present = false)
        waitText("Hepatitis B (2nd dose)", present = false)
    }

    @Test
    fun markReceivedWithTimeAndNotes() {
        startWithBaby(10) // only Hepatitis B (1st dose) is due
        click("Vaccinations")
        click("Hepatitis B (1st dose)")
        val today = LocalDate.now()
        // Picks the 1st of this month, or the 2nd when today is the 1st, so the day differs from
        // today but stays in the current month; the 15th, for example, gives the 1st.
        val day = today.withDayOfMonth(if (today.dayOfMonth == 1) 2 else 1)
        // The received date shows today's date, and tapping it opens the date picker.
        click(today.prettyFormat()!!)
        // Day cells are matched by their full date text in US English.
        rule.onNode(hasText(day.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US))))
            .performSemanticsAction(SemanticsActions.OnClick)
        click("OK")
        // The time shows 12:00 until changed; 9 o'clock on the clock face gives the 9:00 checked
        // later.
        click("12:00")
        rule.onNode(hasContentDescription("9 o'clock")).performClick()
        click("OK")
        rule.onNode(hasSetTextAction()).performTextReplacement("left thigh")
        click("Mark as received", scroll = true)
        waitText("All vaccines are up to date.")
        click("Vaccine history")
        waitText("left thigh")
        click("Hepatitis B (1st dose)")
        waitText(day.prettyFormat()!!)
        waitText("9:00")
        click("Cancel")
        waitText("Mark as not received", present = false)
        // Two back presses leave the history and the vaccinations screen, ending back on the Baby
        // tab.
        pressBack()
        pressBack()
        waitText("Ada")
        waitText("Vaccinations", present = false)
    }

    @Test
    fun editThenUnmarkReceivedVaccine() {
        // Seventy days old, with the 2nd dose received and its notes "left arm", which the edit
        // below replaces.
        startWithBaby(70, received = "vac-hepb-2")
        click("Vaccinations")
        click("Vaccine history")
        click("Hepatitis B (2nd dose)")
        rule.onNode(hasSetTextAction()).performTextReplacement("right arm")
        click("Update")
        waitText("right arm")
        click("Hepatitis B (2nd dose)")
        click("Mark as not received", scroll = true)
        // The history empties, so the screen goes back to the due list, where the vaccine is due again.
        waitText("Available vaccines")
        waitText("Hepatitis B (2nd dose)")
        waitText("Vaccine history", present = false)
    }

    @Test
    fun fullScheduleAndHistory() {
        startWithBaby(70, received = "vac-hepb-2")
        click("Vaccinations")
        click("All vaccines")
        // Each row of the schedule opens the sheet for its own received state.
        click("Hepatitis B (2nd dose)")
        waitText("Mark as not received")
        click("Cancel")
        waitText("Mark as not received", present = false)
        click("Hepatitis B (1st dose)") // past its window, not received
        waitText("Mark as received")
        click("Cancel")
        // Scrolls the list until the MMR row is shown; the call fails if no such row exists.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("MMR (1st dose)")) // not due yet, still listed
        pressBack()
        click("Vaccine history")
        waitText("left arm")
        // The history lists only the received 2nd dose, not the 1st.
        waitText("Hepatitis B (1st dose)", present = false)
    }
}
