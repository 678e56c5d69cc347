/*
 * Tests the signed-out access-code screen. openAccessCodeScreen launches signed out, moves from
 * the welcome screen to code entry, and sleeps past the view model's first second. Each test then
 * types a code, scans one, or opens the help sheet. The code is either a QR code drawn with ZXing
 * and pushed through CodeScanner.feedFrame, or typed text. Success is recognised by the "Sign up
 * with email" screen that follows a valid Session.ACCESS_CODE.
 */
package uk.co.zalrilix.purplecrying.auth

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.budiyev.android.codescanner.CodeScanner
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uk.co.zalrilix.purplecrying.Session
import uk.co.zalrilix.purplecrying.ui.MainActivity

/** The welcome screen and the access-code screen, signed out, from MainActivity. */
@RunWith(AndroidJUnit4::class)
class AccessCodeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun openAccessCodeScreen(): ActivityScenario<MainActivity> {
        val scenario = launchSignedOut()
        // Waits for the welcome screen to render before "Get started" is clicked.
        rule.waitForText("Sign in")
        rule.onNodeWithText("Get started").performClick()
        rule.waitForText("Enter your access code")
        Thread.sleep(1100) // the view model ignores codes in its first second
        return scenario
    }

    @Test
    fun typedCodeIsVerifiedAtSevenCharacters() {
        openAccessCodeScreen()
        val field = rule.onNode(hasSetTextAction())
        field.performTextInput("PCR7K2MX") // 8 characters: rejected whole
        // No node holds even the first seven characters, so the eight-character input was dropped,
        // not cut down to seven.
        rule.onAllNodesWithText("PCR7K2M", substring = true).assertCountEquals(0)
        // Seven characters: this is the length that starts verification.
        field.performTextInput("ZZZ9999")
        rule.waitFor { runCatching { field.assertIsEnabled() }.isSuccess } // verified: loading over
        rule.onNodeWithText("Enter your access code").assertExists() // wrong code: stays
        // Waits past the one-second window again before the real code goes in.
        Thread.sleep(1100)
        // Clears the rejected code so the field holds only ACCESS_CODE.
        field.performTextClearance()
        field.performTextInput(Session.ACCESS_CODE)
        rule.waitForText("Sign up with email")
    }

    @Test
    fun scannedCodeIsVerified() {
        val scenario = openAccessCodeScreen()
        rule.onNodeWithText("Scan code").performClick()
        rule.waitForIdle()
        // Robolectric shows no permission dialog. The test grants CAMERA at the application level,
        // then delivers the grant to the activity's result callback itself. single() also asserts
        // that CAMERA was the only permission requested.
        scenario.onActivity { activity ->
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())
            shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_GRANTED))
        }
        rule.waitForIdle()
        // The toast shows the app handled the grant before any frame is fed.
        assertEquals("Permission granted", ShadowToast.getTextOfLatestToast())
        val matrix = QRCodeWriter().encode(Session.ACCESS_CODE, BarcodeFormat.QR_CODE, 300, 300)
        // Fills pixels row by row: index it is x = it % 300, y = it / 300. For example, 301 maps
        // to (1, 1), and each set module becomes a black pixel.
        val pixels = IntArray(300 * 300) { if (matrix[it % 300, it / 300]) Color.BLACK else Color.WHITE }
        // The test fails unless feedFrame reports true for this frame.
        assertTrue(CodeScanner.feedFrame(Bitmap.createBitmap(pixels, 300, 300, Bitmap.Config.ARGB_8888)))
        rule.waitForText("Sign up with email")
    }

    @Test
    fun whereToFindSheetShowsItsText() {
        openAccessCodeScreen()
        rule.onNodeWithText("Where do I find my code?").performClick()
        // Matches on substring because the sheet text is longer than the checked phrase.
        rule.waitForText("given to you by your hospital")
        rule.onNodeWithText("scan its QR code", substring = true).assertExists()
    }
}
