/*
 * Describes a query for the top-level vaccineSchedules list, which takes no arguments. Each
 * schedule's fields come from SimpleVaccineScheduleSelections through a fragment on
 * VaccineSchedule.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dorvobex.fragment.selections.SimpleVaccineScheduleSelections
import com.dorvobex.type.GraphQLString
import com.dorvobex.type.VaccineSchedule

public object GetAvailableVaccinesSchedulesSelections {
  /**
   * __typename lets the VaccineSchedule condition be checked per item. With a single possible
   * type, every matching item reads the shared fields, and the list and its items are all
   * non-null.
   */
  private val __vaccineSchedules: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "VaccineSchedule",
          possibleTypes = listOf("VaccineSchedule")
      ).selections(
          selections = SimpleVaccineScheduleSelections.__root
      )
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "vaccineSchedules",
          type = VaccineSchedule.type.notNull().list().notNull()
      )
      .selections(
        selections = __vaccineSchedules
      )
      .build()
  )
}
