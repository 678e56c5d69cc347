/*
 * Forwards Timber logs to Crashlytics, recording any attached throwable as a non-fatal exception;
 * the tag is never used.
 */
package uk.co.zalrilix.purplecrying.managers.crash_logs

import android.util.Log

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import timber.log.Timber

class CrashReportingTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        val crashlytics = Firebase.crashlytics
        when (priority) {
            // Only DEBUG and ERROR are sent, so VERBOSE, INFO, WARN and ASSERT logs are discarded
            // here.
            Log.DEBUG, Log.ERROR -> {
                crashlytics.log(message)
                t?.let { crashlytics.recordException(it) }
            }
        }
    }
}
