/*
 * Describes the GraphQL object type "MeasurementsBabyActivity", registered as implementing the
 * BabyActivity interface type.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.ObjectType

class MeasurementsBabyActivity {
  companion object {
    val type: ObjectType = ObjectType.Builder("MeasurementsBabyActivity")
      .interfaces(listOf(
        BabyActivity.type
      )).build()
  }
}
