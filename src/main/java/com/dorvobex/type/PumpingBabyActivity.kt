/*
 * Describes GraphQL object type "PumpingBabyActivity", declared to implement the BabyActivity
 * interface.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.ObjectType

class PumpingBabyActivity {
  companion object {
    val type: ObjectType = ObjectType.Builder("PumpingBabyActivity")
      .interfaces(listOf(
        BabyActivity.type
      )).build()
  }
}
