/*
 * Defines a GraphQL mutation that sends one non-null ChangePasswordInput and reads back a single
 * Boolean. The client takes the request text and name from the companion constants, writes
 * variables through the variables adapter and parses the reply into Data through the response
 * adapter.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.ChangePassword_ResponseAdapter
import com.dorvobex.adapter.ChangePassword_VariablesAdapter
import com.dorvobex.selections.ChangePasswordSelections
import com.dorvobex.type.ChangePasswordInput
import java.io.IOException

data class ChangePassword(
  val input: ChangePasswordInput
) : Mutation<ChangePassword.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ChangePassword_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = ChangePassword_ResponseAdapter.Data.obj()

  /**
   * Qualified in full because the imported Mutation names the Apollo interface, while this one is
   * the schema's own root mutation type.
   */
  public override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.dorvobex.type.Mutation.type)
      .selections(ChangePasswordSelections.__root)
      .build()

  data class Data(
    val changePassword: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "b71997bdb2cee8b9b73900d61cd376d4d1ebc42c845f2e2ffc4970107955c2b1"

    /**
     * ${'$'} yields a literal dollar sign rather than a Kotlin string template, so the text reads
     * ChangePassword($input: ChangePasswordInput!). It is a getter, so the string is rebuilt on
     * each read.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ChangePassword(${'$'}input: ChangePasswordInput!) { changePassword(input: " +
          "${'$'}input) }"

    const val OPERATION_NAME: String = "ChangePassword"
  }
}
