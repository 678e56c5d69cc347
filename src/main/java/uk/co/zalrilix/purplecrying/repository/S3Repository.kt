package uk.co.zalrilix.purplecrying.repository

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.gson.gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink
import okio.source
import timber.log.Timber
import java.io.File
import kotlin.io.readBytes
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.getMimeType
import uk.co.zalrilix.purplecrying.preferences.AuthPref

class S3Repository(private val context: Context) {

    /**
     * Takes a uri and baby id as input and uploads the provided image to the baby image upload URL for the given baby id.
     * The signed upload URL is returned as the location of the uploaded image, or null if the upload did not succeed.
     */
    suspend fun uploadBabyProfileImage(uri: Uri?, babyId: String?): String? {
        if (uri == null || babyId == null) return null
        val signedUrl = context.getString(R.string.baby_image_upload_url, babyId)

        return uploadToS3(uri, signedUrl)?.let {
            // Only an exact 200 counts as success, so 201 or 204 also yield null. A null status
            // skips this block and returns null.
            if (it.value != 200) {
                null
            } else {
                signedUrl
            }
        }
    }

    /**
     * Given a Uri of the file on the device storage or in a content provider, uploads the file to S3.
     * Returns the HTTP status code of the upload, or null if the upload failed
     */
    private suspend fun uploadToS3(
        imageUri: Uri,
        signedUrl: String
    ): HttpStatusCode? {
        var statusCode: HttpStatusCode? = null
        val client = HttpClient(OkHttp) {
            engine {
                config {
                    this.followRedirects(true)
                }
            }
            install(ContentNegotiation) {
                gson()
            }
        }

        try {
            // copy the content to a local file
            val localFile: File = copyContentToLocal(imageUri, context)

            val formData = formData {
                // The whole file is read into memory for the form part.
                val bytes = localFile.readBytes()
                val fileHeaders = Headers.build {
                    append(HttpHeaders.ContentType, localFile.getMimeType())
                    append(HttpHeaders.ContentDisposition, "filename=\"${localFile.name}\"")
                }
                // The part name includes the literal quote characters.
                append("\"file\"", bytes, fileHeaders)
            }

            val request = HttpRequestBuilder()
            request.method = HttpMethod.Post
            request.setBody(MultiPartFormDataContent(formData))
            request.url(signedUrl)
            // The request is sent as PUT, because this later assignment replaces the POST set
            // above.
            request.method = HttpMethod.Put
            // With no stored token, a "Bearer " header with an empty value is still sent.
            request.bearerAuth(AuthPref.token ?: "")

            val httpStatement = HttpStatement(request, client)
            val response = httpStatement.execute()

            statusCode = response.status
        } catch (e: Exception) {
            Timber.e("Received server error: ${e.message}")
        }

        // Close the client when done
        client.close()
        return statusCode
    }

    private suspend fun copyContentToLocal(imageUri: Uri, context: Context): File {
        return withContext(Dispatchers.IO) {
            val extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(context.contentResolver.getType(imageUri))

            val outputDirectory = getOutputDirectory(context)
            // The name is fixed, so each upload overwrites the previous copy. An unknown MIME type
            // gives a null extension, which the template renders as "file_upload.null".
            val outputFile = createFile(outputDirectory, "file_upload", ".$extension")
            // Clear the file
            outputFile.delete()
            outputFile.sink().buffer().use { bufferedSink ->
                context.contentResolver.openInputStream(imageUri)!!.source().use {
                    bufferedSink.writeAll(it)
                }
            }
            outputFile
        }
    }

    private fun getOutputDirectory(context: Context): File {
        // Falls back to filesDir when there is no external cache entry or the directory cannot be
        // created.
        val mediaDir = context.externalCacheDirs.firstOrNull()?.let {
            File(it, context.resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists()) mediaDir else context.filesDir
    }

    private fun createFile(baseFolder: File, format: String, extension: String) =
        File(baseFolder, "${format}${extension}")
}
