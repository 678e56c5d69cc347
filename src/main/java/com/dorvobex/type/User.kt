/*
 * Defines the schema descriptor for the GraphQL object type named User, built once in the
 * companion.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.ObjectType

class User {
  companion object {
    val type = ObjectType.Builder("User").build()
  }
}
