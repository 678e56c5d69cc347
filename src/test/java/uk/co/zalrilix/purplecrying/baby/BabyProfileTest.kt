/*
 * Covers the baby-profile sheet: adding a profile, editing with date removal, deleting, and
 * setting a photo. Tests open the sheet from the Baby tab, or from the empty dashboard. They fill
 * it through pick, then close it with save(), which waits until no text field is left. Results are
 * checked against serverBabies() and UserPref.selectedBabyProfileId. The photo test answers the
 * camera and gallery activity-for-result intents itself through Robolectric's activity shadow.
 */
package uk.co.zalrilix.purplecrying.baby

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.dorvobex.type.Gender
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.zalrilix.purplecrying.Session
import uk.co.zalrilix.purplecrying.extensions.prettyFormat
import uk.co.zalrilix.purplecrying.preferences.UserPref
import uk.co.zalrilix.purplecrying.ui.MainActivity
import java.io.File
import java.net.URL
import java.time.LocalDate
import java.time.LocalDateTime

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class BabyProfileTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Opens the control labelled [label], then taps its clickable [option]. For date pickers, "OK"
     * accepts whatever date is preselected.
     */
    private fun pick(label: String, option: String) {
        rule.onNodeWithText(label).performClick()
        rule.onNode(hasText(option) and hasClickAction()).performClick()
    }

    /**
     * Opens the edit sheet for [name] and waits until a text field holds the name, which shows the
     * sheet arrived prefilled.
     */
    private fun openEditSheet(name: String) {
        rule.openBabyTab()
        rule.waitText(name)
        rule.onNode(hasText(name) and hasClickAction()).performClick()
        rule.onNodeWithText("Edit baby profile").performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasSetTextAction() and hasText(name)).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Taps Save and waits until no text field is left, meaning the sheet has closed.
     */
    private fun save() {
        rule.onNodeWithText("Save").performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() }
    }

    /** From the empty dashboard, a profile with every field is saved, selected and shown. */
    @Test
    fun addProfileFromEmptyDashboard() {
        Session.startSignedIn()
        rule.openBabyTab()
        rule.waitText("No baby profiles yet")
        rule.onNode(hasText("Add baby profile") and hasClickAction()).performClick()
        rule.waitUntil(15_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction()).performTextInput("Ada")
        pick("Select gender", "FEMALE")
        pick("Vaccine schedule", "Standard infant schedule")
        // Both dates are accepted at their defaults, so the test only checks below that they are
        // not null.
        pick("Due date", "OK")
        pick("Birthday", "OK")
        save()
        rule.waitText("Ada")
        rule.waitText("Vaccinations")
        val baby = serverBabies().single()
        // Comparing one list means a failure shows all four values: the name, gender, schedule id,
        // and the id the app selected.
        assertEquals(listOf("Ada", Gender.FEMALE, "sched-standard", baby.id), listOf(baby.name, baby.gender, baby.vaccineSchedule?.simpleVaccineSchedule?.id, UserPref.selectedBabyProfileId))
        assertTrue(baby.dueDate != null && baby.birthDate != null)
    }

    /** The sheet comes prefilled; removing a date asks first. */
    @Test
    fun editProfileConfirmsDateRemoval() {
        Session.signUp()
        // A birth date three days back must show in the sheet in the app's prettyFormat.
        UserPref.selectedBabyProfileId = newBaby("Fay", LocalDateTime.now().minusDays(3), "sched-standard").id
        ActivityScenario.launch(MainActivity::class.java)
        openEditSheet("Fay")
        rule.waitText("Standard infant schedule")
        rule.waitText(LocalDate.now().minusDays(3).prettyFormat()!!)
        // With the birthday already set, tapping it asks for removal, and OK confirms it.
        rule.onNodeWithText("Birthday").performClick()
        rule.waitText("Remove Birthday?")
        rule.onNode(hasText("OK") and hasClickAction()).performClick()
        save()
        // After saving, the server holds no birth date.
        assertNull(serverBabies().single().birthDate)
    }

    /** Remove deletes the selected baby on the server and clears the selection. */
    @Test
    fun deleteSelectedBaby() {
        Session.signUp()
        UserPref.selectedBabyProfileId = newBaby("Gus").id
        ActivityScenario.launch(MainActivity::class.java)
        openEditSheet("Gus")
        // No confirmation is tapped: Remove goes straight back to the empty dashboard.
        rule.onNode(hasText("Remove") and hasClickAction()).performClick()
        rule.waitText("No baby profiles yet")
        assertEquals(emptyList<Any>(), serverBabies())
        assertNull(UserPref.selectedBabyProfileId)
    }

    /** A camera shot, then a gallery JPEG; the picture is uploaded as PNG and served from the baby's imageUrl. */
    @Test
    fun photoFromCameraAndGalleryIsUploaded() {
        Session.signUp()
        UserPref.selectedBabyProfileId = newBaby("Hal").id
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        openEditSheet("Hal")
        // CAMERA is granted before the Camera option is tapped.
        scenario.onActivity { shadowOf(it.application).grantPermissions(Manifest.permission.CAMERA) }
        // The test writes a PNG into externalCacheDir under the last path segment of the
        // EXTRA_OUTPUT URI. It returns no result data because the photo goes to that file.
        answer(scenario, "Camera") { request, activity ->
            val out = request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            picture(Bitmap.CompressFormat.PNG).copyTo(File(activity.externalCacheDir, out.lastPathSegment!!), overwrite = true)
            null
        }
        // The gallery result carries a file URI to a JPEG, so this is the picture saved last.
        answer(scenario, "Gallery") { _, _ -> Intent().setData(Uri.fromFile(picture(Bitmap.CompressFormat.JPEG))) }
        save()
        val url = serverBabies().single().imageUrl as String
        assertEquals("https://localhost:8443/babies/${UserPref.selectedBabyProfileId}/image", url)
        assertEquals("\u0089PNG", String(URL(url).readBytes().copyOf(4), Charsets.ISO_8859_1))
    }

    /** Taps the photo circle, picks [option] and answers the started activity with [result]. */
    private fun answer(scenario: ActivityScenario<MainActivity>, option: String, result: (Intent, Activity) -> Intent?) {
        // The photo circle is the clickable node measuring 120 by 120 px.
        rule.onNode(hasClickAction() and SemanticsMatcher("photo circle") { it.size.width == 120 && it.size.height == 120 }).performClick()
        rule.onNode(hasText(option) and hasClickAction()).performClick()
        var started: Intent? = null
        // Peeks without consuming, polling until the option has started an activity for result.
        rule.waitUntil(15_000) { scenario.onActivity { started = shadowOf(it).peekNextStartedActivityForResult()?.intent }; started != null }
        // Consumes the started intent, then delivers RESULT_OK with the data that [result] builds.
        scenario.onActivity { shadowOf(it).nextStartedActivityForResult; shadowOf(it).receiveResult(started, Activity.RESULT_OK, result(started!!, it)) }
        rule.waitForIdle()
    }

    private fun picture(format: Bitmap.CompressFormat): File {
        val file = File.createTempFile("pic", if (format == Bitmap.CompressFormat.PNG) ".png" else ".jpg")
        // The colour literal is a Long because it exceeds Int range, so toInt() keeps its bits as
        // an ARGB Int.
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF8040C0.toInt()) }
        // Quality 90 applies to JPEG; PNG compression ignores it.
        file.outputStream().use { bitmap.compress(format, 90, it) }
        return file
    }
}
