/*
 * Maps the GraphQL scalar "Float" to kotlin.Double, so floats read as doubles.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
