/*
 * Describes one GraphQL mutation that sends an UpsertBreastFeedingBabyActivityInput and reads back
 * the saved breast-feeding activity. The Apollo runtime identifies the request through id(),
 * document() and name(), writes the input with serializeVariables(), and parses the reply into
 * Data with adapter(). The reply carries __typename plus the BreastFeedingActivityDetails
 * fragment, whose left and right sides each hold a timer.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.UpsertBreastFeedingBabyActivity_ResponseAdapter
import com.dorvobex.adapter.UpsertBreastFeedingBabyActivity_VariablesAdapter
import com.dorvobex.fragment.BreastFeedingActivityDetails
import com.dorvobex.selections.UpsertBreastFeedingBabyActivitySelections
import com.dorvobex.type.UpsertBreastFeedingBabyActivityInput

public data class UpsertBreastFeedingBabyActivity(
  val input: UpsertBreastFeedingBabyActivityInput
) : Mutation<UpsertBreastFeedingBabyActivity.Data> {
  public companion object {
    /**
     * This constant is what id() returns. Nothing here computes it from the document, so editing
     * the query text leaves it unchanged.
     */
    public const val OPERATION_ID: String =
        "07bbef3ece13b23977bfca298377e8506d44e3efb6832100acb01693d6eb645d"

    /**
     * Because this is a getter, the string is rebuilt on every read. ${'$'} puts a literal dollar
     * sign in the text, so the query reads $input rather than triggering Kotlin interpolation. The
     * Timer and BreastFeedingSide fragments are appended because the details fragment spreads
     * them.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation UpsertBreastFeedingBabyActivity(${'$'}input: UpsertBreastFeedingBabyActivityInput!) { upsertBreastFeedingBabyActivity(input: ${'$'}input) { __typename ...BreastFeedingActivityDetails } }  fragment Timer on Timer { duration start end pause }  fragment BreastFeedingSide on BreastFeedingSide { timer { __typename ...Timer } }  fragment BreastFeedingActivityDetails on BreastFeedingBabyActivity { id date leftSide { __typename ...BreastFeedingSide } rightSide { __typename ...BreastFeedingSide } notes type }"

    public const val OPERATION_NAME: String = "UpsertBreastFeedingBabyActivity"
  }

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance to the variables adapter, which writes the input through
    // customScalarAdapters and forwards withDefaultValues unchanged.
    UpsertBreastFeedingBabyActivity_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the object adapter so it reads a whole JSON object into Data.
   */
  public override fun adapter(): Adapter<Data> =
      UpsertBreastFeedingBabyActivity_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named data of the schema's Mutation type, with this
   * operation's selections.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvobex.type.Mutation.type
  ).selections(selections = UpsertBreastFeedingBabyActivitySelections.__root).build()


    public data class Data(
        public val upsertBreastFeedingBabyActivity: UpsertedBreastFeedingBabyActivity,
    ) : Mutation.Data

    /**
     * The fragment's fields are grouped under breastFeedingActivityDetails rather than spread flat
     * beside __typename.
     */
    public data class UpsertedBreastFeedingBabyActivity(
        public val __typename: String,
        public val breastFeedingActivityDetails: BreastFeedingActivityDetails,
    ) {
        // Reported under the GraphQL field name
        override fun toString(): String =
            "UpsertBreastFeedingBabyActivity(__typename=$__typename, breastFeedingActivityDetails=$breastFeedingActivityDetails)"
    }
}
