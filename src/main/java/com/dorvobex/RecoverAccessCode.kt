/*
 * Describes the RecoverAccessCode GraphQL mutation for an Apollo client. It holds the single input
 * variable and supplies the query text, name and id. It hands variable writing and response
 * reading to generated adapters. The client calls serializeVariables to build the request and
 * adapter() to turn the response into Data, whose recoverAccessCode field carries the emailSent
 * flag.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.RecoverAccessCode_ResponseAdapter
import com.dorvobex.adapter.RecoverAccessCode_VariablesAdapter
import com.dorvobex.selections.RecoverAccessCodeSelections
import com.dorvobex.type.RecoverAccessCodeInput

data class RecoverAccessCode(
  val recoverAccessCodeInput: RecoverAccessCodeInput
) : Mutation<RecoverAccessCode.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole operation to the variables adapter, which writes recoverAccessCodeInput
   * under the variable name the document declares; withDefaultValues is forwarded unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit = RecoverAccessCode_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  override fun adapter(): Adapter<Data> = RecoverAccessCode_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvobex.type.Mutation.type
  ).selections(RecoverAccessCodeSelections.__root)
      .build()

  data class Data(
    val recoverAccessCode: RecoverAccessCodeResult
  ) : Mutation.Data

  /**
   * For example, RecoverAccessCodeResult(true) prints as RecoverAccessCode(emailSent=true).
   */
  data class RecoverAccessCodeResult(
    val emailSent: Boolean
  ) {
    // Reported under the GraphQL field's name
    override fun toString(): String = "RecoverAccessCode(emailSent=$emailSent)"
  }

  companion object {
    const val OPERATION_ID: String =
        "d662c7bb8ecfbee14489edbc77aff62ace5cbcd222a113f34b15557ac09390dd"

    /**
     * ${'$'} puts a literal dollar sign in the text, since a bare $ would start a Kotlin string
     * template.
     */
    val OPERATION_DOCUMENT: String =
        "mutation RecoverAccessCode(${'$'}recoverAccessCodeInput: RecoverAccessCodeInput!) { recoverAccessCode(input: ${'$'}recoverAccessCodeInput) { emailSent } }"

    const val OPERATION_NAME: String = "RecoverAccessCode"
  }
}
