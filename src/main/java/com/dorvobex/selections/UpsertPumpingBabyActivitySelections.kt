/*
 * Describes for Apollo Kotlin the response shape of the upsertPumpingBabyActivity mutation. Its
 * result fields come from the PumpingBabyActivityFields fragment selections.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dorvobex.fragment.selections.PumpingBabyActivityFieldsSelections
import com.dorvobex.type.GraphQLString
import com.dorvobex.type.Mutation
import com.dorvobex.type.PumpingBabyActivity

object UpsertPumpingBabyActivitySelections {
  /**
   * Must be declared before __root, which embeds it at initialization. __typename is selected
   * alongside the fragment so that its PumpingBabyActivity type condition can be checked on the
   * returned object.
   */
  private val __upsertPumpingBabyActivity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PumpingBabyActivity",
      possibleTypes = listOf(
        "PumpingBabyActivity"
      )
    ).selections(PumpingBabyActivityFieldsSelections.__root).build()
  )

  /**
   * Non-null root field whose input argument is bound to the operation variable input.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upsertPumpingBabyActivity",
      type = PumpingBabyActivity.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__upsertPumpingBabyActivity_input).value(CompiledVariable("input")).build()
    )).selections(__upsertPumpingBabyActivity).build()
  )
}
