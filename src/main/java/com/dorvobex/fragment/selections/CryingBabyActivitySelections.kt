/*
 * Lists the fields a crying baby activity query requests: id, type, date and notes as required
 * scalars, plus a required timer object. The timer's own fields come from TimerSelections.__root
 * through an inline fragment, so editing that list also changes what this one fetches.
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
import com.dorvobex.type.Timer

object CryingBabyActivitySelections {
  /**
   * __typename is fetched next to the Timer fragment so the nested object can be matched against
   * the "Timer" type condition before the fragment's fields are read.
   */
  private val __timer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "Timer",
          possibleTypes = listOf("Timer")
      ).selections(
          selections = TimerSelections.__root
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
          name = "timer",
          type = Timer.type.notNull()
      ).selections(
          selections = __timer
      )
    .build()
  )
}
