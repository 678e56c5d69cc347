/*
 * Describes the GraphQL object type "Organization" by name, with no interfaces.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.ObjectType

class Organization {
  companion object {
    val type: ObjectType = ObjectType.Builder("Organization").build()
  }
}
