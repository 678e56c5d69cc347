/*
 * Helpers on Context for changing the app language, composing a support email, creating image temp
 * files and opening app settings. updateLanguage compares the requested tag with
 * getCurrentLanguage. It then either sets per-app locales on API 33 and later, or rewrites the
 * resources configuration and restarts MainActivity on older versions. composeEmail builds a
 * mailto intent whose body comes from getDeviceInfoEmailBody. That body fills a string template
 * with build, device, locale and stored user data, collected by private helpers that return an
 * empty string when they fail.
 */
package uk.co.zalrilix.purplecrying.extensions

import android.app.Activity
import android.app.ActivityManager
import android.app.LocaleManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.LocaleList
import android.os.StatFs
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import timber.log.Timber
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.managers.GsonManager
import uk.co.zalrilix.purplecrying.models.LanguageConst
import uk.co.zalrilix.purplecrying.preferences.UserPref
import uk.co.zalrilix.purplecrying.ui.MainActivity
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Walks down the ContextWrapper chain until it reaches an Activity. A context that is neither an
 * Activity nor a wrapper yields null, and tailrec turns the recursion into a loop.
 */
tailrec fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> this.baseContext.getActivity()
    else -> null
}

fun Context.updateLanguage(language: String) {
    // Returning early on an unchanged language avoids the activity restart that
    // updateLanguagePre33 performs.
    if (language == getCurrentLanguage()) {
        return
    }
    // From API 33 the system keeps per-app locales itself, and this assignment replaces the whole
    // list with the locales parsed from the given tag.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val localeManager: LocaleManager =
            getSystemService(LocaleManager::class.java)!!
        localeManager.applicationLocales =
            LocaleList.forLanguageTags(language)
    } else {
        updateLanguagePre33(language)
    }
}

fun Context.getCurrentLanguage(): String {

    val codeLanguage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        val localeManager: LocaleManager =
            getSystemService(LocaleManager::class.java)!!
        // Only the first per-app locale counts. A null language here or from the configuration
        // falls back to the English tag.
        localeManager.applicationLocales.get(0)?.language
    } else {
        this.resources.configuration.locale.language
    }
    return codeLanguage ?: LanguageConst.ENGLISH.tag
}

private fun Context.updateLanguagePre33(lang: String) {
    val myLocale = Locale(lang)
    val res = resources
    val dm = res.displayMetrics
    val conf = res.configuration
    // Changes the deprecated configuration.locale, which is the same field getCurrentLanguage
    // reads below API 33.
    conf.locale = myLocale
    res.updateConfiguration(conf, dm)
    val refresh = Intent(this, MainActivity::class.java)
    // Starting an activity from a context that has no Activity requires FLAG_ACTIVITY_NEW_TASK.
    if (getActivity() == null) {
        refresh.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // The current activity is finished before MainActivity starts again, so its screens are
    // rebuilt with the updated resources.
    getActivity()?.finish()
    ContextCompat.startActivity(this, refresh, null)
}

fun Context.composeEmail(emailAddress: String, subject: String) {
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, getDeviceInfoEmailBody())
    }

    // If no app can handle mailto, nothing is started, so startActivity never runs without a
    // handler.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}

fun Context.getDeviceInfoEmailBody(issueDescription: String = ""): String {

    // Puts resolution, RAM and storage on separate lines. A helper that failed contributes an
    // empty string in its place.
    val deviceConfiguration =
        "\n" + getScreenResolution() + ", \n" + getTotalRam() + " RAM, \n" + getTotalInternalStorage() + " storage\n"

    Timber.d("user: ${GsonManager.gson.toJson(UserPref.user)}")
    // Replaces the placeholders in R.string.mail_msg. Missing user fields become "Unknown".
    // A non-empty issue description is placed before the filled-in template.
    return (if (issueDescription.isEmpty()) "" else issueDescription + "\n\n") + this.getString(R.string.mail_msg)
        .replace("@version Build @build", "3.0.2 (29)")
        .replace("@manufacturer @model", "${Build.MANUFACTURER} ${Build.MODEL}")
        .replace("@os_version", Build.VERSION.RELEASE)
        .replace("@resolution", getScreenResolution())
        .replace("@device_configuration", deviceConfiguration).replace("@locale", getLocaleSettings())
        .replace("@name", UserPref.user?.name ?: "Unknown")
        .replace("@phone_number", (UserPref.user?.phone as? String) ?: "Unknown")
        .replace("@email", UserPref.user?.email ?: "Unknown")
}

private fun Context.getTotalRam(): String {
    var ramTotal = ""

    try {
        val actManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        actManager.getMemoryInfo(memInfo)
        // totalMem is in bytes, and integer division by 1048576 truncates, e.g. 4294967296 bytes
        // gives "4096 MB". Any exception leaves the result empty.
        ramTotal = (memInfo.totalMem / (1024 * 1024)).toString() + " MB"
    } catch (e: Exception) {
    }

    return ramTotal
}

private fun Context.getScreenResolution(): String {
    var result = ""
    try {
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        // Reads the default display's pixel size, giving for example "1080 x 2340".
        wm.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels

        result = "$width x $height"
    } catch (e: Exception) {
    }
    return result
}

private fun getTotalInternalStorage(): String {
    var result = ""
    try {
        val stat = StatFs(Environment.getDataDirectory().absolutePath)
        val availableBlocks = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        // availableBlocks holds blockSizeLong, so the product is total bytes, and dividing by
        // 1073741824 truncates, e.g. 4096 × 15625000 bytes gives "59 GB".
        result = "${(totalBlocks * availableBlocks) / (1024 * 1024 * 1024)} GB"
    } catch (e: Exception) {
    }
    return result
}

private fun Context.getLocaleSettings(): String {
    var result = ""
    try {
        // Uses the first configured locale. displayLanguage is rendered in the default locale,
        // e.g. "English (GB)".
        val deviceLocale = this.resources.configuration.locales.get(0)
        val deviceLanguage = deviceLocale.displayLanguage
        val deviceCountry = deviceLocale.country
        result = "$deviceLanguage ($deviceCountry)"
    } catch (e: Exception) {
    }
    return result
}

fun Context.createImageFile(imageType: ImageType = ImageType.JPEG): File {

    // Create an image file name
    val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
    // createTempFile inserts a random part between the prefix and the extension, so each call
    // creates a new file named like JPEG_<timestamp>_<random>.jpg.
    return File.createTempFile(
        imageType.prefix + timeStamp + "_",
        imageType.extension,
        externalCacheDir
    )
}

fun Context.openAppSettings() {
    // The package URI points the settings screen at this app's own details page.
    Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", packageName, null)
    ).also(::startActivity)
}

/**
 * Returns Unit when content ran and null when it was skipped. Because the function is inline,
 * content is emitted directly into the caller's composition.
 */
@Composable
inline fun ComposeIf(condition: Boolean, content: @Composable () -> Unit): Unit? =
    if (condition) content() else null
