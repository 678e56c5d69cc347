package uk.co.zalrilix.purplecrying

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import java.lang.reflect.Method
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowServiceManager
import stubserver.StubServer
import uk.co.zalrilix.purplecrying.preferences.AuthPref
import uk.co.zalrilix.purplecrying.preferences.PermissionPref
import uk.co.zalrilix.purplecrying.preferences.UserPref
import java.io.File

/**
 * The host's part under Robolectric (robolectric.properties names it): the app is started the way
 * Android starts it, with the manifest's content providers (Firebase, Facebook, FileProvider)
 * created before [App.onCreate], and the app pointed at the stub server from stubs/ on this
 * machine (the `purple.api.url` setting and the server's trust store).
 */
class HostApp : App(), TestLifecycleApplication {
    private val activities = mutableListOf<Activity>()

    override fun onCreate() {
        // Android's runtime always has a default handler under Crashlytics' one; without it
        // Crashlytics ends the JVM on an uncaught exception in a background thread.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: $e") }
        }
        Backend.start()
        // Android 14's own credential service only works on a device with Play services; without
        // it androidx.credentials asks the provider the manifest names (stubs/google-sign-in).
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { activities += activity }
            override fun onActivityDestroyed(activity: Activity) { activities -= activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
        })
        val info = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS)
        info.providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        super.onCreate()
        // Each test starts as a fresh install: Kotpref keeps its preferences across the
        // Applications Robolectric creates in one JVM.
        listOf(AuthPref, UserPref, PermissionPref).forEach { it.clear() }
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    /**
     * Android ends a process's screens with it; here the next test shares the main thread, so the
     * screens a test left open are closed and their compositions released.
     */
    override fun afterTest(method: Method) {
        activities.toList().forEach {
            (it.window.decorView as ViewGroup).removeAllViews()
            it.finish()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/**
 * The stub server, started once per test JVM with the data file `stub.data` names, on port 8443
 * (the port of the upload URL in the resources) unless `stub.port` names another.
 */
object Backend {
    lateinit var server: StubServer

    fun start() {
        if (::server.isInitialized) return
        StubServer.trustThisServer()
        server = StubServer.start(File(System.getProperty("stub.data", "src/test/resources/backend-data.json")),
            System.getProperty("stub.port", "8443").toInt())
        System.setProperty("purple.api.url", server.baseUrl())
    }
}
