/*
 * Holds the schema descriptor for the GraphQL object type named AuthTokens.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.ObjectType

class AuthTokens {
  companion object {
    val type = ObjectType.Builder("AuthTokens").build()
  }
}
