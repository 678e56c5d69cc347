/*
 * Lists the three measurement fields requested for a baby, each a Float. None of them is marked
 * notNull, so each one may come back null.
 */
package com.dorvobex.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.dorvobex.type.GraphQLFloat

@Suppress("UsePropertyAccessSyntax")
public object BabyMeasurementsSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "headSize", 
      type = GraphQLFloat.type
    ).build(), 
    CompiledField.Builder(
      name = "height", 
      type = GraphQLFloat.type
    ).build(), 
    CompiledField.Builder(
      name = "weight", 
      type = GraphQLFloat.type
    ).build()
  )
}
