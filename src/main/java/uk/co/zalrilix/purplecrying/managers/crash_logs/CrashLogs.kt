/*
 * Sets up crash reporting in two independent calls: one adds the authentication state as a
 * Crashlytics custom key, and the other plants a Timber tree that forwards logs to Crashlytics.
 */
package uk.co.zalrilix.purplecrying.managers.crash_logs

import com.google.firebase.crashlytics.setCustomKeys
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import timber.log.Timber

import uk.co.zalrilix.purplecrying.preferences.AuthPref

object CrashLogs {
    private const val IS_USER_AUTHENTICATED_KEY = "is_user_authenticated"

    fun setupCustomKeys() {
        Firebase.crashlytics.setCustomKeys {
            // When the authentication value is null, no key is written.
            AuthPref.isAuthenticated.value?.let { key(IS_USER_AUTHENTICATED_KEY, it) }
        }
    }

    fun setupTimber() {
        Timber.plant(CrashReportingTree())
    }
}
