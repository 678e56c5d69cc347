/*
 * Describes for Apollo Kotlin the response shape of the upsertBaby mutation. Apollo walks these
 * selections when it reads or writes this operation's data, such as in its normalized cache.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dorvobex.fragment.selections.BabyProfileSelections
import com.dorvobex.type.Baby
import com.dorvobex.type.GraphQLString
import com.dorvobex.type.Mutation

object UpsertBabyProfileSelections {
  /**
   * Declared before __root because object properties initialize top to bottom. Selecting
   * __typename lets Apollo match the returned object against the fragment's Baby type condition.
   */
  private val __upsertBaby: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Baby",
      possibleTypes = listOf(
        "Baby"
      )
    ).selections(BabyProfileSelections.__root).build()
  )

  /**
   * The argument's value is bound by name to the operation variable input when the operation runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upsertBaby",
      type = Baby.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__upsertBaby_input).value(CompiledVariable("input")).build()
    )).selections(__upsertBaby).build()
  )
}
