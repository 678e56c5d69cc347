/*
 * Maps the GraphQL scalar "ID" onto the Kotlin class name kotlin.String.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLID {
  companion object {
    val type: CustomScalarType = CustomScalarType("ID", "kotlin.String")
  }
}
