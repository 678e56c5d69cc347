/*
 * Sets up process-wide state at startup: stores the files directory in a static field, points
 * Kotpref at the shared Gson instance after initializing it, then configures crash logging.
 */
package uk.co.zalrilix.purplecrying

import android.app.Application
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.gsonpref.gson
import dagger.hilt.android.HiltAndroidApp
import java.io.File
import uk.co.zalrilix.purplecrying.managers.GsonManager
import uk.co.zalrilix.purplecrying.managers.crash_logs.CrashLogs

@HiltAndroidApp
open class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        filesDirectory = filesDir
        Kotpref.init(this)
        Kotpref.gson = GsonManager.gson
        CrashLogs.setupTimber()
        CrashLogs.setupCustomKeys()
    }

    companion object {
        /**
         * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var filesDirectory: File
    }
}
