// Stands in for com.apollographql.apollo:apollo-http-cache 4.x (not served): an HTTP interceptor
// keeping GraphQL responses in a disk cache in the given directory, keyed by the request's URL and
// body, that follows the request's HttpFetchPolicy (or the default one); mutations always go to the
// network and are not kept.
package com.apollographql.apollo.cache.http

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.network.http.HttpInterceptor
import com.apollographql.apollo.network.http.HttpInterceptorChain
import java.io.File
import okio.Buffer
import okio.ByteString
import okio.buffer
import okio.sink
import okio.source

class CachingHttpInterceptor(
  private val directory: File,
  private val maxSize: Long,
  private val defaultHttpFetchPolicy: HttpFetchPolicy,
) : HttpInterceptor {

  override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
    if (isMutation(request)) return chain.proceed(request)
    val policy = request.executionContext[HttpFetchPolicyContext]?.httpFetchPolicy ?: defaultHttpFetchPolicy
    val key = cacheKey(request)

    if (policy == HttpFetchPolicy.CacheFirst) {
      read(key)?.let { return it }
    }

    val response = chain.proceed(request)
    if (response.statusCode !in 200..299) return response

    val body = response.body?.readByteString() ?: return response
    // Answers carrying GraphQL errors (a refused token, say) are passed on but not kept.
    if (!hasErrors(body)) write(key, response.statusCode, response.headers, body)
    return HttpResponse.Builder(response.statusCode).headers(response.headers).body(body).build()
  }

  private fun cacheKey(request: HttpRequest): String {
    val buffer = Buffer()
    buffer.writeUtf8(request.method.name).writeUtf8(" ").writeUtf8(request.url).writeUtf8("\n")
    request.body?.writeTo(buffer)
    return buffer.sha256().hex()
  }

  /**
   * Whether the GraphQL document in the request's body is a mutation.
   */
  private fun isMutation(request: HttpRequest): Boolean = try {
    val buffer = Buffer()
    request.body?.writeTo(buffer)
    val reader = buffer.jsonReader()
    var query = ""
    reader.beginObject()
    while (reader.hasNext()) {
      if (reader.nextName() == "query") query = reader.nextString() ?: "" else reader.skipValue()
    }
    query.trimStart().startsWith("mutation")
  } catch (e: Exception) {
    false
  }

  private fun hasErrors(body: ByteString): Boolean = try {
    val reader = Buffer().write(body).jsonReader()
    var errors = false
    reader.beginObject()
    while (reader.hasNext()) {
      if (reader.nextName() == "errors" && reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
        reader.beginArray()
        errors = errors || reader.hasNext()
        while (reader.hasNext()) reader.skipValue()
        reader.endArray()
      } else {
        reader.skipValue()
      }
    }
    errors
  } catch (e: Exception) {
    true
  }

  /**
   * An entry is the status code, the header count, each header's name and value, one to a line,
   * then the body.
   */
  @Synchronized
  private fun read(key: String): HttpResponse? {
    val file = File(directory, key)
    if (!file.exists()) return null
    return try {
      file.source().buffer().use { source ->
        val statusCode = source.readUtf8LineStrict().toInt()
        val headerCount = source.readUtf8LineStrict().toInt()
        val headers = List(headerCount) { HttpHeader(source.readUtf8LineStrict(), source.readUtf8LineStrict()) }
        val body = source.readByteString()
        file.setLastModified(System.currentTimeMillis())
        HttpResponse.Builder(statusCode).headers(headers).body(body).build()
      }
    } catch (e: Exception) {
      file.delete()
      null
    }
  }

  @Synchronized
  private fun write(key: String, statusCode: Int, headers: List<HttpHeader>, body: ByteString) {
    try {
      directory.mkdirs()
      val temp = File(directory, "$key.tmp")
      temp.sink().buffer().use { sink ->
        sink.writeUtf8("$statusCode\n${headers.size}\n")
        headers.forEach { sink.writeUtf8("${it.name}\n${it.value}\n") }
        sink.write(body)
      }
      temp.renameTo(File(directory, key))
      trimToSize()
    } catch (e: Exception) {
      // Not kept; the response itself is still answered.
    }
  }

  /**
   * Drops the least recently used entries until the folder holds no more than maxSize bytes.
   */
  private fun trimToSize() {
    val files = directory.listFiles()?.filter { it.isFile && !it.name.endsWith(".tmp") } ?: return
    var size = files.sumOf { it.length() }
    for (file in files.sortedBy { it.lastModified() }) {
      if (size <= maxSize) break
      size -= file.length()
      file.delete()
    }
  }
}
