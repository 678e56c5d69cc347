/*
 * Defines the descriptor for the GraphQL object type VaccinationBabyActivity, which is declared to
 * implement the BabyActivity type.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.ObjectType

class VaccinationBabyActivity {
  companion object {
    val type = ObjectType.Builder("VaccinationBabyActivity").interfaces(listOf(BabyActivity.type)).build()
  }
}
