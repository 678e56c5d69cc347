/*
 * Declares custom scalar "PhoneNumber", mapped to the Kotlin class name kotlin.Any.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.CustomScalarType

class PhoneNumber {
  companion object {
    val type: CustomScalarType = CustomScalarType("PhoneNumber", "kotlin.Any")
  }
}
