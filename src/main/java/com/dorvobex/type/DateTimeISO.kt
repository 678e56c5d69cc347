/*
 * Declares the DateTimeISO custom scalar, mapped to java.time.LocalDateTime in Kotlin.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.CustomScalarType

class DateTimeISO {
  companion object {
    val type = CustomScalarType("DateTimeISO", "java.time.LocalDateTime")
  }
}
