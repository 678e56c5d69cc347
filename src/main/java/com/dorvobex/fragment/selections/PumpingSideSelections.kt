/*
 * Lists the fields requested for one pumping side: a nullable timer, returned under the alias
 * pumpingSideTimer, and a nullable float amount. It is reused for both leftSide and rightSide, so
 * a change here affects both.
 */
package com.dorvobex.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.GraphQLFloat
import com.dorvobex.type.GraphQLString
import com.dorvobex.type.Timer

object PumpingSideSelections {
  /**
   * Nested selection for the aliased timer. Timer's fields come from TimerSelections.__root, which
   * the sleeping and crying selections share.
   */
  private val __pumpingSideTimer: List<CompiledSelection> = listOf(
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

  /**
   * timer is aliased pumpingSideTimer, so the response carries it under that name. Both fields
   * are nullable.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "timer",
          type = Timer.type
      ).alias("pumpingSideTimer").selections(
          selections = __pumpingSideTimer
      )
    .build(), 
      CompiledField.Builder(
          name = "amount",
          type = GraphQLFloat.type
      ).build()
  )
}
