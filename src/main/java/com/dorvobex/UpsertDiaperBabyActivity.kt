/*
 * Defines a GraphQL mutation that sends one UpsertDiaperBabyActivityInput and reads back only the
 * id of the record it wrote. Apollo writes the input through serializeVariables, sends the
 * document or its id, then parses the reply with adapter() into Data, guided by the field tree
 * from rootField().
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.UpsertDiaperBabyActivity_ResponseAdapter
import com.dorvobex.adapter.UpsertDiaperBabyActivity_VariablesAdapter
import com.dorvobex.selections.UpsertDiaperBabyActivitySelections
import com.dorvobex.type.UpsertDiaperBabyActivityInput

data class UpsertDiaperBabyActivity(
  val input: UpsertDiaperBabyActivityInput,
) : Mutation<UpsertDiaperBabyActivity.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit = UpsertDiaperBabyActivity_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  override fun adapter(): Adapter<Data> = UpsertDiaperBabyActivity_ResponseAdapter.Data.obj()

  /**
   * The root type is fully qualified because the simple name Mutation here means the imported
   * Apollo interface, not the schema's generated mutation type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dorvobex.type.Mutation.type)
      .selections(UpsertDiaperBabyActivitySelections.__root).build()

  data class Data(
    val upsertDiaperBabyActivity: UpsertDiaperBabyActivity,
  ) : Mutation.Data

  /**
   * This nested class shares the outer class's name, so inside the outer body, including Data's
   * property type, the simple name resolves to this one-field result and not to the operation.
   */
  data class UpsertDiaperBabyActivity(
    val id: String,
  )

  companion object {
    /**
     * The ${'$'} escapes emit a literal dollar sign, so the text carries the GraphQL variable
     * $input instead of a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpsertDiaperBabyActivity(${'$'}input: UpsertDiaperBabyActivityInput!) { upsertDiaperBabyActivity(input: ${'$'}input) { id } }"

    const val OPERATION_ID: String = "85ff563be39ca387197f3ed3ead938ae427d8d9a47b237be310819ed85f171b0"

    const val OPERATION_NAME: String = "UpsertDiaperBabyActivity"
  }
}
