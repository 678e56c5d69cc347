/*
 * Describes a GraphQL mutation that sends an UpsertCryingBabyActivityInput and reads back the
 * saved crying activity. The Apollo runtime uses the companion constants through id(), document()
 * and name(), writes the input with serializeVariables(), and parses the reply into Data with
 * adapter(). The returned object carries __typename and the CryingBabyActivity fragment, which
 * holds id, type, date, notes and a timer with duration, start, end and pause.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.UpsertCryingBabyActivity_ResponseAdapter
import com.dorvobex.adapter.UpsertCryingBabyActivity_VariablesAdapter
import com.dorvobex.fragment.CryingBabyActivity
import com.dorvobex.selections.UpsertCryingBabyActivitySelections
import com.dorvobex.type.UpsertCryingBabyActivityInput

public data class UpsertCryingBabyActivity(
  val input: UpsertCryingBabyActivityInput
) : Mutation<UpsertCryingBabyActivity.Data> {
  public companion object {
    /**
     * This constant is what id() returns. It is not computed from the document, so editing the
     * query leaves it unchanged.
     */
    public const val OPERATION_ID: String =
        "541964554228e28498d24fd488acd696518ae3432d31256604baae7ca4c075ac"

    /**
     * ${'$'} yields a literal dollar sign, so the text reads $input. The Timer fragment is
     * appended because CryingBabyActivity spreads it.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation UpsertCryingBabyActivity(${'$'}input: UpsertCryingBabyActivityInput!) { upsertCryingBabyActivity(input: ${'$'}input) { __typename ...CryingBabyActivity } }  fragment Timer on Timer { duration start end pause }  fragment CryingBabyActivity on CryingBabyActivity { id type date notes timer { __typename ...Timer } }"

    public const val OPERATION_NAME: String = "UpsertCryingBabyActivity"
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance so the adapter writes the input field, and forwards withDefaultValues
    // unchanged.
    UpsertCryingBabyActivity_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> =
      UpsertCryingBabyActivity_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a data field of the Mutation type, carrying this mutation's
   * selections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvobex.type.Mutation.type
  ).selections(selections = UpsertCryingBabyActivitySelections.__root).build()


    public data class Data(
        public val upsertCryingBabyActivity: UpsertedCryingBabyActivity,
    ) : Mutation.Data

    /**
     * The fragment's fields sit under cryingBabyActivity rather than flat beside __typename.
     */
    public data class UpsertedCryingBabyActivity(
        public val __typename: String,
        public val cryingBabyActivity: CryingBabyActivity,
    ) {
        // Reported under the GraphQL field name
        override fun toString(): String =
            "UpsertCryingBabyActivity(__typename=$__typename, cryingBabyActivity=$cryingBabyActivity)"
    }
}
