package uk.co.zalrilix.purplecrying

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import uk.co.zalrilix.purplecrying.ui.MainActivity
import java.io.File

/**
 * The start command (README: `mvn -B test -Dtest=StartApp ...`): launches MainActivity as
 * Robolectric creates it, against the stub server, and saves a picture of what it shows to
 * target/screenshots/start.png. Not a test of the suite (no Test suffix): its native graphics
 * mode would need a Robolectric sandbox of its own, with a second stub server on the same port.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnWelcomeScreen() {
        rule.waitForIdle()
        val root = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screenshots").mkdirs()
        File("target/screenshots/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
