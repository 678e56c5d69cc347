/*
 * Lists the fields a vaccination activity fragment reads: id, type, date, notes and a nested
 * vaccine whose own fields come from VaccineSelections. The private vaccine list must sit above
 * __root, since Kotlin runs object property initializers in textual order and __root would
 * otherwise capture a list not yet built.
 */
package com.dorvobex.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.BabyActivityType
import com.dorvobex.type.DateTimeISO
import com.dorvobex.type.GraphQLID
import com.dorvobex.type.GraphQLString
import com.dorvobex.type.Vaccine

object VaccinationBabyActivityFieldsSelections {
  /**
   * __typename is requested beside the fragment so the Vaccine type condition can be matched
   * against the concrete type the server returns.
   */
  private val __vaccine: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "Vaccine",
          possibleTypes = listOf("Vaccine")
      ).selections(
          selections = VaccineSelections.__root
      )
    .build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "type",
          type = BabyActivityType.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "date",
          type = DateTimeISO.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "notes",
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "vaccine",
          type = Vaccine.type.notNull()
      ).selections(
          selections = __vaccine
      )
    .build()
  )
}
