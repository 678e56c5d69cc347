/*
 * Describes the GraphQL mutation that upserts a pumping baby activity from one input value.
 * serializeVariables writes that value as the $input variable, document(), id() and name() return
 * the companion constants, and adapter() reads the reply into Data, which keeps the returned
 * object's __typename and its PumpingBabyActivityFields fragment. rootField gives the same
 * selection tree, starting from a "data" field of the Mutation type.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.UpsertPumpingBabyActivity_ResponseAdapter
import com.dorvobex.adapter.UpsertPumpingBabyActivity_VariablesAdapter
import com.dorvobex.fragment.PumpingBabyActivityFields
import com.dorvobex.selections.UpsertPumpingBabyActivitySelections
import com.dorvobex.type.UpsertPumpingBabyActivityInput

data class UpsertPumpingBabyActivity(
  val input: UpsertPumpingBabyActivityInput
) : Mutation<UpsertPumpingBabyActivity.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The generated variables adapter receives this whole operation, so it reads input from it;
    // withDefaultValues is passed on unchanged.
    UpsertPumpingBabyActivity_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field adapter so that it reads a whole JSON object around the Data fields.
   */
  override fun adapter(): Adapter<Data> = UpsertPumpingBabyActivity_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data", 
      type = com.dorvobex.type.Mutation.type
    ).selections(
        selections = UpsertPumpingBabyActivitySelections.__root
    ).build()
  }

  data class Data(
    val upsertPumpingBabyActivity: UpsertPumpingBabyActivity
  ) : Mutation.Data {
    /**
     * Inside Data this nested name shadows the outer operation class, so the property above has
     * this type, not the mutation's.
     */
    data class UpsertPumpingBabyActivity(
      val __typename: String,
      val pumpingBabyActivityFields: PumpingBabyActivityFields
    )
  }

  companion object {
    const val OPERATION_ID: String =
        "6df23a491056e61b3f1b4c8eaa2018ba3382f8c14f7ae28b388aabc62f2645b4"

    val OPERATION_DOCUMENT: String
      get() = "mutation UpsertPumpingBabyActivity(${'$'}input: UpsertPumpingBabyActivityInput!) { upsertPumpingBabyActivity(input: ${'$'}input) { __typename ...PumpingBabyActivityFields } }  fragment Timer on Timer { duration start end pause }  fragment PumpingSide on PumpingSide { pumpingSideTimer: timer { __typename ...Timer } amount }  fragment PumpingBabyActivityFields on PumpingBabyActivity { id type date notes leftSide { __typename ...PumpingSide } rightSide { __typename ...PumpingSide } }"

    const val OPERATION_NAME: String = "UpsertPumpingBabyActivity"
  }
}
