/*
 * Declares the custom scalar "JWT", mapped to the Kotlin class name kotlin.Any.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.CustomScalarType

class JWT {
  companion object {
    val type: CustomScalarType = CustomScalarType("JWT", "kotlin.Any")
  }
}
