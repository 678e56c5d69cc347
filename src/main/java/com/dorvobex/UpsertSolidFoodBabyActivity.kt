/*
 * Defines a GraphQL mutation that sends one UpsertSolidFoodBabyActivityInput and reads back the
 * stored activity. Before sending, serializeVariables writes the input as JSON next to the
 * document text. On reply, adapter() parses the response into Data, whose single field carries the
 * typename and the SolidFoodBabyActivity fragment (id, type, date, notes, amount, ingredients).
 * rootField links that parse to the selection tree rooted at the schema's Mutation type.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.UpsertSolidFoodBabyActivity_ResponseAdapter
import com.dorvobex.adapter.UpsertSolidFoodBabyActivity_VariablesAdapter
import com.dorvobex.fragment.SolidFoodBabyActivity
import com.dorvobex.selections.UpsertSolidFoodBabyActivitySelections
import com.dorvobex.type.UpsertSolidFoodBabyActivityInput

data class UpsertSolidFoodBabyActivity(
  val input: UpsertSolidFoodBabyActivityInput,
) : Mutation<UpsertSolidFoodBabyActivity.Data> {
  data class Data(
    val upsertSolidFoodBabyActivity: UpsertSolidFoodBabyActivity_2,
  ) : Mutation.Data

  data class UpsertSolidFoodBabyActivity_2(
    val __typename: String,
    val solidFoodBabyActivity: SolidFoodBabyActivity,
  ) {
    /**
     * Replaces the data class default, so the printed form names the type without its numeric
     * suffix.
     */
    override fun toString(): String =
        "UpsertSolidFoodBabyActivity(__typename=$__typename, solidFoodBabyActivity=$solidFoodBabyActivity)"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Delegates to the variables adapter and passes withDefaultValues along unchanged, so that
    // adapter alone decides how input fields are written.
    UpsertSolidFoodBabyActivity_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data field adapter so it reads and writes a whole JSON object.
   */
  override fun adapter(): Adapter<Data> =
      UpsertSolidFoodBabyActivity_ResponseAdapter.Data.obj()

  /**
   * The name "data" matches the top-level key that holds results in a GraphQL response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.dorvobex.type.Mutation.type
    ).
    selections(UpsertSolidFoodBabyActivitySelections.__root).
    build()

  companion object {
    public const val OPERATION_ID: String =
        "971b57a5cff0f07449d8d2563b9f7c19fdf3dac39e88d3b3d3a78f30c31c239d"

    /**
     * The GraphQL document sent to the server.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          ("mutation UpsertSolidFoodBabyActivity(${'$'}input: UpsertSolidFoodBabyActivityInput!) { upsertSolidFoodBabyActivity(input: ${'$'}input)" +
          " { __typename ...SolidFoodBabyActivity } }  fragment SolidFoodBabyActivity on SolidFoodBab" +
          "yActivity { id type date notes amount ingredients }")

    // Equals the operation name declared in the document text, and name() returns it.
    public const val OPERATION_NAME: String = "UpsertSolidFoodBabyActivity"
  }
}
