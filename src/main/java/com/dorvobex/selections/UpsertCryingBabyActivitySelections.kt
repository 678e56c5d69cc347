/*
 * Describes for Apollo Kotlin the response shape of the upsertCryingBabyActivity mutation.
 * __typename and the CryingBabyActivity fragment fields are nested under the single root field.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dorvobex.fragment.selections.CryingBabyActivitySelections
import com.dorvobex.type.CryingBabyActivity
import com.dorvobex.type.GraphQLString
import com.dorvobex.type.Mutation

object UpsertCryingBabyActivitySelections {
  /**
   * Kept above __root because the root field embeds this list during initialization. The fragment
   * applies only to objects typed CryingBabyActivity, which __typename lets Apollo check.
   */
  private val __upsertCryingBabyActivity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CryingBabyActivity",
      possibleTypes = listOf(
        "CryingBabyActivity"
      )
    ).selections(CryingBabyActivitySelections.__root).build()
  )

  /**
   * The root field's input argument is resolved from the operation variable input, and the field
   * itself is non-null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upsertCryingBabyActivity",
      type = CryingBabyActivity.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__upsertCryingBabyActivity_input).value(CompiledVariable("input")).build()
    )).selections(__upsertCryingBabyActivity).build()
  )
}
