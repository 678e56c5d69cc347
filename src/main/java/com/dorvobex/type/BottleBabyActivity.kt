/*
 * Describes the BottleBabyActivity object type and records that it implements the BabyActivity
 * interface.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.ObjectType

class BottleBabyActivity {
  companion object {
    val type = ObjectType.Builder("BottleBabyActivity")
        .interfaces(listOf(
      BabyActivity.type))
        .build()
  }
}
