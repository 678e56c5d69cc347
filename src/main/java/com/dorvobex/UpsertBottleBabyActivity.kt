/*
 * Sends the UpsertBottleBabyActivity GraphQL mutation with one UpsertBottleBabyActivityInput and
 * decodes the returned activity through Apollo Kotlin's generated adapters. The id, document and
 * name come from companion constants. Variables and the response pass through the generated
 * adapters, and rootField mirrors the selections from UpsertBottleBabyActivitySelections.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.UpsertBottleBabyActivity_ResponseAdapter
import com.dorvobex.adapter.UpsertBottleBabyActivity_VariablesAdapter
import com.dorvobex.fragment.BottleBabyActivity
import com.dorvobex.selections.UpsertBottleBabyActivitySelections
import com.dorvobex.type.UpsertBottleBabyActivityInput

data class UpsertBottleBabyActivity(
  val input: UpsertBottleBabyActivityInput,
) : Mutation<UpsertBottleBabyActivity.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    UpsertBottleBabyActivity_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UpsertBottleBabyActivity_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvobex.type.Mutation.type
  ).selections(
    selections = UpsertBottleBabyActivitySelections.__root
  ).build()

  /**
   * Inside this class, the name UpsertBottleBabyActivity resolves to the nested class below and
   * not to the enclosing operation, so Data holds the response object.
   */
  data class Data(
    val upsertBottleBabyActivity: UpsertBottleBabyActivity,
  ) : Mutation.Data

  data class UpsertBottleBabyActivity(
    val __typename: String,
    val bottleBabyActivity: BottleBabyActivity,
  )

  companion object {
    const val OPERATION_ID: String =
        "b919eadd44b49bb7b5a989d58d99519d136af5b98d75ae45d642b0bf9705f628"

    const val OPERATION_NAME: String = "UpsertBottleBabyActivity"

    /**
     * The document carries only the BottleBabyActivity fragment because the selection spreads
     * nothing else. ${'$'} keeps "$input" as a literal GraphQL variable instead of a Kotlin
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpsertBottleBabyActivity(${'$'}input: UpsertBottleBabyActivityInput!) { upsertBottleBabyActivity(input: ${'$'}input) { __typename ...BottleBabyActivity } }  fragment BottleBabyActivity on BottleBabyActivity { id type date notes amount bottleContentsType bottleContentsOther }"
  }
}
