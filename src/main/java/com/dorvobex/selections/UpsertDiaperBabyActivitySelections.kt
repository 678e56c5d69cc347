/*
 * Describes for Apollo Kotlin the response of the upsertDiaperBabyActivity mutation. It selects
 * nothing but the saved activity's id, with no __typename and no fragment.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.DiaperBabyActivity
import com.dorvobex.type.GraphQLID
import com.dorvobex.type.Mutation

object UpsertDiaperBabyActivitySelections {
  /**
   * Only the non-null id of the saved diaper activity is read from the response.
   */
  private val __upsertDiaperBabyActivity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * input is filled from the operation variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upsertDiaperBabyActivity",
      type = DiaperBabyActivity.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__upsertDiaperBabyActivity_input).value(CompiledVariable("input")).build()
    )).selections(__upsertDiaperBabyActivity).build()
  )
}
