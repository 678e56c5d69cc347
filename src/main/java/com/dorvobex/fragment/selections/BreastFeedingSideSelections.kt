/*
 * Gives a breastfeeding side exactly one field, a required timer. The timer's own fields are
 * pulled in from TimerSelections through a nested fragment.
 */
package com.dorvobex.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.GraphQLString
import com.dorvobex.type.Timer

object BreastFeedingSideSelections   {
   /**
    * __typename precedes the Timer fragment, and the single possible type means every timer gets
    * the TimerSelections fields.
    */
   private val __timer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
      
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "Timer", 
            possibleTypes = listOf("Timer")
      )
      .selections(selections = TimerSelections.__root)
      .build()
   )
   
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
            name = "timer", 
            type = Timer.type.notNull()
      
      )
      .selections(selections = __timer)
      .build()
   )
}
