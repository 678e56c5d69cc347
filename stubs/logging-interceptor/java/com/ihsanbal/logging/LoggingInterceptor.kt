// Stands in for com.github.ihsanbal:LoggingInterceptor (not served): hands the logging on to
// OkHttp's HttpLoggingInterceptor, which writes to android.util.Log at the priority given.
package com.ihsanbal.logging

import android.util.Log
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

class LoggingInterceptor private constructor(
  private val delegate: HttpLoggingInterceptor,
) : Interceptor by delegate {

  class Builder {
    private var level = Level.BASIC
    private var priority = Log.INFO

    fun setLevel(level: Level): Builder = apply { this.level = level }

    fun log(priority: Int): Builder = apply { this.priority = priority }

    fun build(): LoggingInterceptor {
      val priority = priority
      val logger = HttpLoggingInterceptor.Logger { message -> Log.println(priority, TAG, message) }
      return LoggingInterceptor(HttpLoggingInterceptor(logger).apply { level = this@Builder.level.okHttpLevel })
    }
  }

  private companion object {
    const val TAG = "LoggingI"
  }
}
