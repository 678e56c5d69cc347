package com.dorvobex.type

import com.apollographql.apollo.api.ObjectType

/**
 * Describes the DiaperBabyActivity object type and records that it implements the BabyActivity
 * interface.
 */
class DiaperBabyActivity {
  companion object {
    val type = ObjectType.Builder("DiaperBabyActivity")
        .interfaces(listOf(
      BabyActivity.type))
        .build()
  }
}
