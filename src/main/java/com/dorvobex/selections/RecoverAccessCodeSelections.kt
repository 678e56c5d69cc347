/*
 * Describes the response shape of the recoverAccessCode mutation. It passes the operation variable
 * recoverAccessCodeInput as the field's input argument and reads back a single non-null Boolean,
 * emailSent, from the non-null response object.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.GraphQLBoolean
import com.dorvobex.type.Mutation
import com.dorvobex.type.RecoverAccessCodeResponse

object RecoverAccessCodeSelections {
  private val __recoverAccessCode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "emailSent",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The argument definition comes from Mutation.__recoverAccessCode_input, while the value is only
   * a variable reference that is filled in when the operation runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recoverAccessCode",
      type = RecoverAccessCodeResponse.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(Mutation.__recoverAccessCode_input).value(CompiledVariable("recoverAccessCodeInput")).build()
      )).selections(__recoverAccessCode).build()
  )
}
