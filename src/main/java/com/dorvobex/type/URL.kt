/*
 * Declares the URL custom scalar, which maps to kotlin.Any on the client.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.CustomScalarType

class URL {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      "URL",
      "kotlin.Any"
    )
  }
}
