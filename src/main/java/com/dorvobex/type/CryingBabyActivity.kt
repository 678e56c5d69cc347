package com.dorvobex.type

import com.apollographql.apollo.api.ObjectType

/**
 * Describes the CryingBabyActivity object type and records that it implements the BabyActivity
 * interface.
 */
class CryingBabyActivity {
  companion object {
    val type = ObjectType.Builder("CryingBabyActivity")
        .interfaces(listOf(
      BabyActivity.type))
        .build()
  }
}
