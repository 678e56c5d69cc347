/*
 * Declares the SolidFoodBabyActivity object type as implementing the BabyActivity interface type.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.ObjectType

class SolidFoodBabyActivity {
  companion object {
    val type: ObjectType = ObjectType.Builder("SolidFoodBabyActivity").interfaces(
      listOf(BabyActivity.type)
    ).build()
  }
}
