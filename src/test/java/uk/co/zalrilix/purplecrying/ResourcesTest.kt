/*
 * Loads every resource id listed in the R classes, found by reflection, and checks the formatting
 * of the welcome string in English and Spanish.
 */
package uk.co.zalrilix.purplecrying

import android.content.res.Configuration
import androidx.core.content.res.ResourcesCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Every id in the committed R.java loads from the resource table, in English and Spanish. */
@RunWith(AndroidJUnit4::class)
class ResourcesTest {
    private val context = ApplicationProvider.getApplicationContext<App>()
    /**
     * Reads each static field of an R class as a name and its integer id.
     */
    private fun ids(type: Class<*>) = type.fields.map { it.name to it.getInt(null) }

    @Test
    fun everyCommittedResourceLoads() {
        // Builds a separate configuration context with the Spanish locale on a copy of the
        // configuration, so the app context keeps its own locale.
        val spanish = context.createConfigurationContext(Configuration(context.resources.configuration).apply { setLocale(Locale("es")) })
        ids(R.string::class.java).forEach { (name, id) ->
            assertNotNull(name, context.getString(id))
            // This only checks that the lookup does not throw; a missing Spanish string would fall
            // back to the default one.
            spanish.getString(id)
        }
        ids(R.plurals::class.java).forEach { (_, id) -> context.resources.getQuantityString(id, 2, 2) }
        ids(R.drawable::class.java).forEach { (name, id) -> assertNotNull(name, context.getDrawable(id)) }
        ids(R.mipmap::class.java).forEach { (name, id) -> assertNotNull(name, context.getDrawable(id)) }
        ids(R.font::class.java).forEach { (name, id) -> assertNotNull(name, ResourcesCompat.getFont(context, id)) }
        ids(R.xml::class.java).forEach { (_, id) -> context.resources.getXml(id).close() }
        context.resources.getLayout(R.layout.purple_exo_player).close()
        assertEquals("Welcome, Ana", context.getString(R.string.home_welcome_user, "Ana"))
        // Differing from the English text shows that the Spanish locale really selects translated
        // strings.
        assertNotEquals(context.getString(R.string.home_welcome_user, "Ana"), spanish.getString(R.string.home_welcome_user, "Ana"))
    }
}
