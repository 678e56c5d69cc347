/*
 * Holds the schema descriptor for the GraphQL object type named AuthResponse.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.ObjectType

class AuthResponse {
  companion object {
    val type = ObjectType.Builder("AuthResponse").build()
  }
}
