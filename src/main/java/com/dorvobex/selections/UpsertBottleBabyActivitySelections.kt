/*
 * Describes for Apollo Kotlin the response shape of the upsertBottleBabyActivity mutation: a
 * non-null BottleBabyActivity whose fields come from the shared BottleBabyActivity fragment
 * selections.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dorvobex.fragment.selections.BottleBabyActivitySelections
import com.dorvobex.type.BottleBabyActivity
import com.dorvobex.type.GraphQLString
import com.dorvobex.type.Mutation

object UpsertBottleBabyActivitySelections {
  /**
   * Must stay above __root, which reads it during object initialization. __typename is selected so
   * that the fragment, whose only possible type is BottleBabyActivity, applies only when the
   * returned type name matches.
   */
  private val __upsertBottleBabyActivity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BottleBabyActivity",
      possibleTypes = listOf(
        "BottleBabyActivity"
      )
    ).selections(BottleBabyActivitySelections.__root).build()
  )

  /**
   * Binds the mutation's input argument to the operation variable named input.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upsertBottleBabyActivity",
      type = BottleBabyActivity.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__upsertBottleBabyActivity_input).value(CompiledVariable("input")).build()
    )).selections(__upsertBottleBabyActivity).build()
  )
}
