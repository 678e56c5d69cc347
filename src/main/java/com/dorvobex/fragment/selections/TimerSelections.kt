/*
 * Lists the four timer fields that the sleeping, crying and pumping side selections include
 * through inline fragments, so changes here reach all of them.
 */
package com.dorvobex.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.DateTimeISO
import com.dorvobex.type.GraphQLInt

/**
 * Two ints, duration and pause, sit beside two DateTimeISO times, start and end.
 */
object TimerSelections {
  /**
   * duration, start and pause are required; end is null while the timer is still running.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "duration",
          type = GraphQLInt.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "start",
          type = DateTimeISO.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "end",
          type = DateTimeISO.type
      ).build(), 
      CompiledField.Builder(
          name = "pause",
          type = GraphQLInt.type.notNull()
      ).build()
  )
}
