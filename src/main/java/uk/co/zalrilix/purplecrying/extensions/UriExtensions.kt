/*
 * Turns a Uri into a Ktor content type, a file name, or a rotated copy of the image scaled to a
 * given width. resizeImage reads EXIF orientation and pixels from a copy in the external cache
 * dir, named as getFileName returns. It scales and rotates through scaleToFitWidth, writes a temp
 * file in that same directory and returns a FileProvider Uri for it.
 */
package uk.co.zalrilix.purplecrying.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import io.ktor.http.ContentType
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Uses the resolver's MIME type if known, else the extension guessed from the Uri text; a value of
 * "mp4" maps straight to MP4 video, and null means no type was found.
 */
fun Uri.contentType(context: Context): ContentType? {
    val mime = context.contentResolver.getType(this)
    val extension = mime ?: MimeTypeMap.getFileExtensionFromUrl(toString())
    return if (extension == "mp4") {
        ContentType.Video.MP4
    } else
        (mime ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension))?.let { ContentType.parse(it) }
}

fun Uri.resizeImage(context: Context, width: Int, name: String = "resized_image"): Uri {
    val exif = ExifInterface(context.externalCacheDir?.absolutePath + '/' + this.getFileName(context))
    val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                           ExifInterface.ORIENTATION_NORMAL)

    // Only the three plain rotation tags are handled; mirrored or unknown orientations get no
    // rotation.
    val rotationAngle = when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> 90F
        ExifInterface.ORIENTATION_ROTATE_180 -> 180F
        ExifInterface.ORIENTATION_ROTATE_270 -> 270F
        else -> 0F
    }

    // Rotation runs after scaling, so a 4000x3000 photo tagged 90° at width 1000 becomes 1000x750,
    // then 750x1000.
    val matrix = Matrix().apply { postRotate(rotationAngle) }

    val resizedImage: Bitmap? = decodeBitmap(context)
        ?.scaleToFitWidth(width, matrix)

    val mime = context.contentResolver.getType(this)
    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime)

    val byteArrayStream = ByteArrayOutputStream()
    // PNG sources stay PNG and all other types become JPEG at quality 100; if decoding gave null,
    // nothing is written.
    resizedImage?.compress(if (extension == "png") Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG,
                           100,
                           byteArrayStream)
    val tempImage = File.createTempFile(name, "." + extension, context.externalCacheDir)

    val fos = FileOutputStream(tempImage)
    fos.write(byteArrayStream.toByteArray())
    fos.close()

    // FileProvider throws IllegalArgumentException unless this authority is declared and covers
    // the cache directory.
    return FileProvider.getUriForFile(context,"uk.co.zalrilix.purplecrying.provider", tempImage)
}

/**
 * Content Uris use the provider's DISPLAY_NAME; otherwise the text after the last slash of the
 * path is used, so "/x/photo.jpg" gives "photo.jpg".
 */
@SuppressLint("Range")
fun Uri.getFileName(context: Context): String {
    var displayName: String? = null
    if (this.scheme == "content") {
        context.contentResolver.query(this, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val idx = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (idx != -1) {
                    displayName = cursor.getString(idx)
                }
            }
        }
    }
    // Fall back to the last segment of the path
    if (displayName == null) {
        displayName = this.path
        val cut = displayName!!.lastIndexOf('/')
        if (cut != -1) {
            displayName = displayName!!.substring(cut + 1)
        }
    }
    return displayName!!
}

fun Uri.decodeBitmap(context: Context): Bitmap? {
    return BitmapFactory.decodeFile(context.externalCacheDir?.absolutePath + '/' + this.getFileName(context))
}

fun Bitmap.scaleToFitWidth(width: Int, matrix: Matrix = Matrix()): Bitmap =
    let { bitmap ->
        val widthScaleFactor = width.toFloat() / bitmap.width
        val newHeight = (bitmap.height * widthScaleFactor).toInt()
        Bitmap.createScaledBitmap(bitmap,
                                  width,
                                  newHeight,
                                  true).let { Bitmap.createBitmap(it, 0, 0,
            it.width, it.height, matrix, true) }
    }
