package uk.co.zalrilix.purplecrying

import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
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
class HostApp : App() {

    override fun onCreate() {
        // Android's runtime always has a default handler under Crashlytics' one; without it
        // Crashlytics ends the JVM on an uncaught exception in a background thread.
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: $e") }
        }
        Backend.start()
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
