package uk.co.zalrilix.purplecrying.activities

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.*
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.http.HttpFetchPolicy
import com.apollographql.apollo.cache.http.httpFetchPolicy
import com.dorvobex.GetActivities
import com.dorvobex.type.BabyActivitiesInput
import com.dorvobex.type.BabyActivityType
import com.dorvobex.type.UpsertBabyInput
import kotlinx.coroutines.runBlocking
import uk.co.zalrilix.purplecrying.Session
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.models.RangeType
import uk.co.zalrilix.purplecrying.preferences.UserPref
import uk.co.zalrilix.purplecrying.repository.ActivityRepository
import uk.co.zalrilix.purplecrying.repository.BabyRepository
import uk.co.zalrilix.purplecrying.services.Service
import uk.co.zalrilix.purplecrying.ui.MainActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter

// Steps shared by the activity tests: a new user with a baby and an older entry, then UI steps.

/** Signs a new user up with a baby, stores [seed] through ActivityRepository, starts MainActivity; returns the baby id. */
fun startWithBaby(seed: suspend ActivityRepository.(String) -> Unit): String = runBlocking {
    Session.signUp()
    val id = BabyRepository().upsertBabyProfile(UpsertBabyInput(name = Optional.present("Bea")))!!.getResponse()!!.id
    ActivityRepository().seed(id)
    UserPref.selectedDateRange = RangeType.LAST_7_DAYS
    ActivityScenario.launch(MainActivity::class.java)
    id
}

/** The baby's entries of [type] as the server holds them (past the app's HTTP cache). */
fun onServer(babyId: String, type: BabyActivityType) = runBlocking {
    Service.purple.query(GetActivities(babyId, BabyActivitiesInput(type = Optional.present(type))))
        .httpFetchPolicy(HttpFetchPolicy.NetworkOnly).execute().dataOrThrow().baby!!.activities.map { it.babyActivityDetails }
}

fun ComposeTestRule.await(text: String, shown: Boolean = true) = waitUntil(20_000) {
    onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() == shown
}

fun ComposeTestRule.tap(text: String) {
    await(text); onAllNodes(hasText(text, substring = true) and hasClickAction()).onLast().performClick(); waitForIdle()
}

/** A tappable icon with no text and no description: with [role] Button the dashboard's "+" or the sheet's more menu, else a sheet's details arrow. */
fun ComposeTestRule.tapIcon(role: Role? = Role.Button) {
    val icon = hasClickAction() and SemanticsMatcher("icon") {
        it.config.getOrNull(SemanticsProperties.Role) == role && SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
    }
    waitUntil(20_000) { onAllNodes(icon).fetchSemanticsNodes().isNotEmpty() }
    onAllNodes(icon).onLast().performClick(); waitForIdle()
}

/** Deletes the entry open in the edit sheet: more menu, Delete, Delete in the confirmation dialog; the sheet then closes. */
fun ComposeTestRule.deleteOpenEntry() {
    tapIcon(); tap("Delete"); await("This entry will be deleted"); tap("Delete"); await("Update", false)
}

/** Picks [day] in the open date picker (a day of this or the previous month) and confirms. */
fun ComposeTestRule.pickDay(day: LocalDate) {
    if (day.month != LocalDate.now().month) onNodeWithContentDescription("Change to previous month").performClick()
    onAllNodesWithText(day.format(DateTimeFormatter.ofPattern("MMMM d, yyyy")), substring = true).onLast().performClick(); tap("OK")
}

fun ComposeTestRule.type(index: Int, value: String) {
    onAllNodes(hasSetTextAction())[index].performTextReplacement(value); waitForIdle()
}

/** Opens the date-range sheet from the header showing [current], picks [choice] and checks it is kept in UserPref. */
fun ComposeTestRule.range(current: String, choice: RangeType, label: String) {
    tap(current); await("Date range"); tap(label); await("Date range", false)
    check(UserPref.selectedDateRange == choice)
}
