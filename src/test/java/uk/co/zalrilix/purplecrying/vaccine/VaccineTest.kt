package uk.co.zalrilix.purplecrying.vaccine

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.apollographql.apollo.api.Optional
import com.dorvobex.type.UpsertBabyInput
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.zalrilix.purplecrying.Session
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.repository.BabyRepository
import uk.co.zalrilix.purplecrying.repository.VaccineRepository
import uk.co.zalrilix.purplecrying.ui.MainActivity

@RunWith(AndroidJUnit4::class)
class VaccineTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun waitText(text: String, present: Boolean = true) = rule.waitUntil(15_000) {
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() == present
    }

    private fun click(text: String) = rule.onNode(hasText(text, substring = true) and hasClickAction()).performClick()

    private fun dump(tag: String) {
        rule.waitForIdle()
        val roots = rule.onAllNodes(isRoot())
        val n = roots.fetchSemanticsNodes().size
        for (i in 0 until n) println("DUMP $tag root $i:\n" + roots[i].printToString(Int.MAX_VALUE))
    }

    /** A new user with one baby born [daysOld] days ago (null: no birth date), on the Baby tab. */
    private fun startWithBaby(daysOld: Long?, received: String? = null): String {
        Session.signUp()
        val id = runBlocking {
            val baby = BabyRepository().upsertBabyProfile(UpsertBabyInput(
                name = Optional.present("Ada"),
                birthDate = Optional.present(daysOld?.let { LocalDate.now().minusDays(it).atStartOfDay() }),
                vaccineScheduleId = Optional.present("sched-standard")))?.getResponse()!!
            received?.let { VaccineRepository().upsertVaccineReception(babyId = baby.id, vaccineId = it, notes = "left arm") }
            baby.id
        }
        ActivityScenario.launch(MainActivity::class.java)
        rule.waitUntil(15_000) { rule.onAllNodes(hasContentDescription("Baby") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasContentDescription("Baby") and hasClickAction()).performClick()
        waitText("Ada")
        return id
    }

    @Test
    fun explore() {
        startWithBaby(70)
        Thread.sleep(2000)
        dump("dashboard")
        click("Vaccinations")
        Thread.sleep(3000)
        dump("available")
    }
}
