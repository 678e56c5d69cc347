/*
 * Describes the deleteBaby mutation, which takes the baby's id from the variable deleteBabyId and
 * reads back only the non-null id of the returned Baby.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.Baby
import com.dorvobex.type.GraphQLID
import com.dorvobex.type.Mutation

public object DeleteBabyProfileSelections {
  private val __deleteBaby: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build()
  )

  /**
   * The argument's definition comes from Mutation.__deleteBaby_id and its value from the operation
   * variable, so the schema argument name and the variable name need not match.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "deleteBaby",
          type = Baby.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__deleteBaby_id)
          .value(CompiledVariable("deleteBabyId"))
          .build()))
      .selections(
        selections = __deleteBaby
      )
      .build()
  )
}
