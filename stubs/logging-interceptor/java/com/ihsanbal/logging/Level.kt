// Stands in for com.github.ihsanbal:LoggingInterceptor (not served): the logging level the app
// picks, as OkHttp's logging-interceptor understands it.
package com.ihsanbal.logging

import okhttp3.logging.HttpLoggingInterceptor

enum class Level(internal val okHttpLevel: HttpLoggingInterceptor.Level) {
  /**
   * Request and response lines only.
   */
  BASIC(HttpLoggingInterceptor.Level.BASIC),
}
