/*
 * Tests the Baby dashboard. Each test signs up a fresh user and creates babies through newBaby. It
 * also sets UserPref.selectedBabyProfileId before launching MainActivity, so the dashboard opens
 * on that baby. The tests then cover three things: that the latest entries appear and a pull
 * refreshes them, that switching babies from the top bar is kept in preferences, and that every
 * MultiFabItem in the "+" picker opens its editor and returns to the empty dashboard.
 */
package uk.co.zalrilix.purplecrying.baby

import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.multi_floating_action_button.MultiFabItem
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.apollographql.apollo.api.Optional
import com.dorvobex.type.UpsertBottleBabyActivityInput
import com.dorvobex.type.UpsertDiaperBabyActivityInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import uk.co.zalrilix.purplecrying.Session
import uk.co.zalrilix.purplecrying.preferences.UserPref
import uk.co.zalrilix.purplecrying.repository.ActivityRepository
import uk.co.zalrilix.purplecrying.ui.MainActivity
import java.time.LocalDateTime

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class BabyDashboardTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /** The selected baby's latest entry per type and the due vaccines; pull to refresh reloads. */
    @Test
    fun dashboardShowsLatestActivitiesAndRefreshes() {
        Session.signUp()
        // A second baby exists, so the dashboard has to show the selected one, not just the only
        // one.
        newBaby("Other")
        // The birth date and the standard schedule are what the "Vaccinations" section is expected
        // to need.
        val baby = newBaby("Bea", LocalDateTime.now().minusDays(1), "sched-standard")
        UserPref.selectedBabyProfileId = baby.id
        // Stored before launch, so the bottle entry appears on the first load.
        runBlocking { ActivityRepository().upsertBottleActivity(UpsertBottleBabyActivityInput(babyId = Optional.present(baby.id), amount = Optional.present(4.0))) }
        ActivityScenario.launch(MainActivity::class.java)
        rule.openBabyTab()
        rule.waitText("Bea")
        rule.waitText("Bottle")
        rule.waitText("Vaccinations")
        // Added after the dashboard loaded, so "Diapers" can only appear through the refresh the
        // swipe starts.
        runBlocking { ActivityRepository().upsertDiaperActivity(UpsertDiaperBabyActivityInput(babyId = Optional.present(baby.id), isWet = Optional.present(true))) }
        // Drags down 600 px from near the top to trigger pull-to-refresh.
        rule.onRoot().performTouchInput { swipeDown(startY = 150f, endY = 750f) }
        rule.waitText("Diapers")
    }

    /** The top bar lists the other babies; picking one shows it and keeps the choice. */
    @Test
    fun switchBabyFromTopBar() {
        Session.signUp()
        val first = newBaby("Cai")
        val second = newBaby("Dot")
        UserPref.selectedBabyProfileId = first.id
        ActivityScenario.launch(MainActivity::class.java)
        rule.openBabyTab()
        rule.waitText("Cai")
        // The clickable "Cai" node is the top-bar switcher. Tapping it lists the other babies, and
        // "Dot" is picked from that list.
        rule.onNode(hasText("Cai") and hasClickAction()).performClick()
        rule.onNodeWithText("Dot").performClick()
        // "Cai" vanishing shows the dashboard switched, and the assert below shows the choice was
        // stored.
        rule.waitText("Cai", present = false)
        assertEquals(second.id, UserPref.selectedBabyProfileId)
    }

    /** The "+" picker offers every activity type and vaccinations; each opens its sheet or screen. */
    @Test
    fun quickLogPickerOpensEachEditor() {
        Session.signUp()
        UserPref.selectedBabyProfileId = newBaby("Eve").id
        ActivityScenario.launch(MainActivity::class.java)
        rule.openBabyTab()
        rule.waitText("Eve")
        // Every string contains "", so hasText("", substring = true) matches any node with text.
        // Negated, it leaves the text-less button, which is the "+".
        val fab = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and !hasText("", substring = true)
        for (item in MultiFabItem.entries) {
            // The label is read from resources, so the test follows whatever string each item
            // uses.
            val label = ApplicationProvider.getApplicationContext<Context>().getString(item.labelResource)
            rule.onNode(fab).performClick()
            rule.onNode(hasText(label) and hasClickAction()).performClick()
            // Vaccinations open a screen closed with Back, while every other type opens a sheet
            // with Cancel.
            if (item == MultiFabItem.VACCINE) {
                rule.waitText("Set the baby")
                Espresso.pressBack()
            } else {
                rule.waitText("Add a note")
                rule.onNode(hasText("Cancel") and hasClickAction()).performClick()
            }
            // Each pass must end on the empty dashboard with no sheet, so the next pass finds the
            // "+" again.
            rule.waitText("No activities yet")
            rule.waitText("Add a note", present = false)
        }
    }
}
