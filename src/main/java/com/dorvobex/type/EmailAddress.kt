/*
 * Declares the EmailAddress custom scalar, represented in Kotlin as a plain String.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.CustomScalarType

class EmailAddress {
  companion object {
    val type = CustomScalarType("EmailAddress", "kotlin.String")
  }
}
