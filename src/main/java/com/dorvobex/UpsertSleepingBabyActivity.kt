/*
 * Describes the GraphQL mutation that upserts a sleeping baby activity from one input value.
 * serializeVariables writes the input as $input, and the three accessors return the companion's
 * id, document and name. adapter() parses the reply into Data, which holds the returned object's
 * __typename and its SleepingBabyActivityFields fragment. rootField builds the matching selection
 * tree under a "data" field of the Mutation type.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.UpsertSleepingBabyActivity_ResponseAdapter
import com.dorvobex.adapter.UpsertSleepingBabyActivity_VariablesAdapter
import com.dorvobex.fragment.SleepingBabyActivityFields
import com.dorvobex.selections.UpsertSleepingBabyActivitySelections
import com.dorvobex.type.UpsertSleepingBabyActivityInput

data class UpsertSleepingBabyActivity(
  val input: UpsertSleepingBabyActivityInput
) : Mutation<UpsertSleepingBabyActivity.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Delegates to the generated variables adapter, which takes this operation so it can read
    // input.
    UpsertSleepingBabyActivity_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() lets the Data field adapter be used on a JSON object.
   */
  override fun adapter(): Adapter<Data> = UpsertSleepingBabyActivity_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data", 
      type = com.dorvobex.type.Mutation.type
    ).selections(
        selections = UpsertSleepingBabyActivitySelections.__root
    ).build()
  }

  data class Data(
    val upsertSleepingBabyActivity: UpsertSleepingBabyActivity
  ) : Mutation.Data {
    /**
     * This nested class shadows the outer operation's name inside Data, so the property above
     * refers to it.
     */
    data class UpsertSleepingBabyActivity(
      val __typename: String,
      val sleepingBabyActivityFields: SleepingBabyActivityFields
    )
  }

  companion object {
    const val OPERATION_ID: String =
        "3b5a46bf8a4988e98b2bf1db75248991cc3aeab9ec80b3e6d0e7916f5f5037cf"

    val OPERATION_DOCUMENT: String
      get() = "mutation UpsertSleepingBabyActivity(${'$'}input: UpsertSleepingBabyActivityInput!) { upsertSleepingBabyActivity(input: ${'$'}input) { __typename ...SleepingBabyActivityFields } }  fragment Timer on Timer { duration start end pause }  fragment SleepingBabyActivityFields on SleepingBabyActivity { id type date notes timer { __typename ...Timer } }"

    const val OPERATION_NAME: String = "UpsertSleepingBabyActivity"
  }
}
