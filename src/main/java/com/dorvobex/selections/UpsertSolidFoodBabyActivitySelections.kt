/*
 * Describes for Apollo Kotlin the response shape of the upsertSolidFoodBabyActivity mutation. Its
 * result fields come from the SolidFoodBabyActivity fragment selections, nested under __typename.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dorvobex.fragment.selections.SolidFoodBabyActivitySelections
import com.dorvobex.type.GraphQLString
import com.dorvobex.type.Mutation
import com.dorvobex.type.SolidFoodBabyActivity

object UpsertSolidFoodBabyActivitySelections {
  /**
   * Must precede __root, which embeds it while the object initializes. The fragment's only
   * possible type is SolidFoodBabyActivity, and __typename is what Apollo compares against it.
   */
  private val __upsertSolidFoodBabyActivity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SolidFoodBabyActivity",
      possibleTypes = listOf(
        "SolidFoodBabyActivity"
      )
    ).selections(SolidFoodBabyActivitySelections.__root).build()
  )

  /**
   * The non-null root field takes its input argument from the operation variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upsertSolidFoodBabyActivity",
      type = SolidFoodBabyActivity.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__upsertSolidFoodBabyActivity_input).value(CompiledVariable("input")).build()
    )).selections(__upsertSolidFoodBabyActivity).build()
  )
}
