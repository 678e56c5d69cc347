/*
 * Describes the GraphQL object type "PumpingSide" by name, with no interfaces.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.ObjectType

class PumpingSide {
  companion object {
    val type: ObjectType = ObjectType.Builder("PumpingSide").build()
  }
}
