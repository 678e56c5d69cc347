/*
 * Describes for Apollo Kotlin the response shape of the upsertBreastFeedingBabyActivity mutation.
 * Its fields come from the BreastFeedingActivityDetails fragment selections, not from a fragment
 * named after the type.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dorvobex.fragment.selections.BreastFeedingActivityDetailsSelections
import com.dorvobex.type.BreastFeedingBabyActivity
import com.dorvobex.type.GraphQLString
import com.dorvobex.type.Mutation

object UpsertBreastFeedingBabyActivitySelections {
  /**
   * Kotlin initializes object properties top to bottom, so this list must precede __root or __root
   * would receive null. __typename lets Apollo check the BreastFeedingBabyActivity type condition.
   */
  private val __upsertBreastFeedingBabyActivity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BreastFeedingBabyActivity",
      possibleTypes = listOf(
        "BreastFeedingBabyActivity"
      )
    ).selections(BreastFeedingActivityDetailsSelections.__root).build()
  )

  /**
   * notNull marks the result as required, so a null upsertBreastFeedingBabyActivity is not an
   * allowed value. input comes from the operation variable of that name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upsertBreastFeedingBabyActivity",
      type = BreastFeedingBabyActivity.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__upsertBreastFeedingBabyActivity_input).value(CompiledVariable("input")).build()
    )).selections(__upsertBreastFeedingBabyActivity).build()
  )
}
