/*
 * Models the upsertMeasurementsBabyActivity mutation, whose only input is an
 * UpsertMeasurementsBabyActivityInput and whose result is the id of the saved record. The client
 * asks this object for its id, document and name, calls serializeVariables to emit the input, and
 * decodes the reply via adapter() into Data according to the selections in rootField().
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.UpsertMeasurementsBabyActivity_ResponseAdapter
import com.dorvobex.adapter.UpsertMeasurementsBabyActivity_VariablesAdapter
import com.dorvobex.selections.UpsertMeasurementsBabyActivitySelections
import com.dorvobex.type.UpsertMeasurementsBabyActivityInput

data class UpsertMeasurementsBabyActivity(
  val input: UpsertMeasurementsBabyActivityInput,
) : Mutation<UpsertMeasurementsBabyActivity.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole operation to the generated variables adapter, which reads input from it;
   * withDefaultValues is forwarded unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean): Unit =
      UpsertMeasurementsBabyActivity_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  override fun adapter(): Adapter<Data> = UpsertMeasurementsBabyActivity_ResponseAdapter.Data.obj()

  /**
   * Qualifying com.dorvobex.type.Mutation avoids a clash with the imported Apollo Mutation
   * interface that this class implements.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dorvobex.type.Mutation.type)
      .selections(UpsertMeasurementsBabyActivitySelections.__root).build()

  data class Data(
    val upsertMeasurementsBabyActivity: UpsertMeasurementsBabyActivity,
  ) : Mutation.Data

  /**
   * Because this class is named like its outer class, Data's field resolves to it, the id-only
   * result, rather than to the mutation itself.
   */
  data class UpsertMeasurementsBabyActivity(
    val id: String,
  )

  companion object {
    /**
     * Written as a getter, so the string is built on each read; ${'$'} yields the literal $input
     * that the GraphQL variable needs.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpsertMeasurementsBabyActivity(${'$'}input: UpsertMeasurementsBabyActivityInput!) { upsertMeasurementsBabyActivity(input: ${'$'}input) { id } }"

    /**
     * id() returns this constant.
     */
    const val OPERATION_ID: String = "60ae34b71734e453cfccdf37c660b030e9e1615dc40349a1214bbd4f0db4c9f4"

    const val OPERATION_NAME: String = "UpsertMeasurementsBabyActivity"
  }
}
