/*
 * Holds the schema descriptor for the GraphQL object type named BreastFeedingSide.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.ObjectType

class BreastFeedingSide {
  companion object {
    val type = ObjectType.Builder("BreastFeedingSide").build()
  }
}
