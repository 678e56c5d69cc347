/*
 * Describes for Apollo Kotlin the response of the upsertMeasurementsBabyActivity mutation, which
 * reads back only the non-null id of the saved measurements activity.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.GraphQLID
import com.dorvobex.type.MeasurementsBabyActivity
import com.dorvobex.type.Mutation

object UpsertMeasurementsBabyActivitySelections {
  /**
   * Declared before __root so that it is already initialized when __root is built. Adding a field
   * here widens what the mutation selects.
   */
  private val __upsertMeasurementsBabyActivity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The input argument takes its value from the operation variable input.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upsertMeasurementsBabyActivity",
      type = MeasurementsBabyActivity.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__upsertMeasurementsBabyActivity_input).value(CompiledVariable("input")).build()
    )).selections(__upsertMeasurementsBabyActivity).build()
  )
}
