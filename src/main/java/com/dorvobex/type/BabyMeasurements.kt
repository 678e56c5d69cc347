/*
 * Holds the schema descriptor for the GraphQL object type named BabyMeasurements.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.ObjectType

class BabyMeasurements {
  companion object {
    val type = ObjectType.Builder("BabyMeasurements").build()
  }
}
