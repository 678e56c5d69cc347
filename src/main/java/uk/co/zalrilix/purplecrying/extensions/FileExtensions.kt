/*
 * Looks up a MIME type from the file's lowercased extension in the platform table and returns the
 * fallback when either lookup gives null.
 */
package uk.co.zalrilix.purplecrying.extensions

import android.webkit.MimeTypeMap
import java.io.File
import java.util.Locale

fun File.getMimeType(fallback: String = "image/*"): String {
    val extension = MimeTypeMap.getFileExtensionFromUrl(this.toString())
    if (extension != null) {
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(extension.lowercase(Locale.ROOT))
        if (mimeType != null) {
            return mimeType
        }
    }
    return fallback
}
