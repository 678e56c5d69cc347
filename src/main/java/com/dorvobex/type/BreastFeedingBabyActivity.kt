package com.dorvobex.type

import com.apollographql.apollo.api.ObjectType

/**
 * Describes the BreastFeedingBabyActivity object type and records that it implements the
 * BabyActivity interface.
 */
class BreastFeedingBabyActivity {
  companion object {
    val type = ObjectType.Builder("BreastFeedingBabyActivity")
        .interfaces(listOf(
      BabyActivity.type))
        .build()
  }
}
