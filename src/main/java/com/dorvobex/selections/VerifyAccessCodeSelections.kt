/*
 * Describes for Apollo Kotlin the response of the verifyAccessCode query. It is a root Query
 * field, not a mutation, and reads only the non-null isValid flag.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.GraphQLBoolean
import com.dorvobex.type.Query
import com.dorvobex.type.VerifyAccessCodeResponse

object VerifyAccessCodeSelections {
  /**
   * isValid is the only field read from VerifyAccessCodeResponse. It is declared before __root,
   * which embeds it.
   */
  private val __verifyAccessCode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isValid",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * input is bound to the operation variable input.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "verifyAccessCode",
      type = VerifyAccessCodeResponse.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__verifyAccessCode_input).value(CompiledVariable("input")).build()
    )).selections(__verifyAccessCode).build()
  )
}
