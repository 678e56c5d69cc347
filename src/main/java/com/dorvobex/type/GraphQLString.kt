/*
 * Maps the GraphQL scalar "String" to the Kotlin class name kotlin.String.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLString {
  companion object {
    val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
  }
}
