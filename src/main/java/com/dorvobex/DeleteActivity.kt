/*
 * Defines a GraphQL mutation that deletes one baby activity by ID and reads back that activity's
 * id and type. Writing activityId and parsing the reply are handed to the DeleteActivity adapters.
 * rootField() pairs the schema's Mutation type with the same selections, so the response shape in
 * Data matches the query text.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.DeleteActivity_ResponseAdapter
import com.dorvobex.adapter.DeleteActivity_VariablesAdapter
import com.dorvobex.selections.DeleteActivitySelections
import com.dorvobex.type.BabyActivityType
import java.io.IOException

data class DeleteActivity(
  val activityId: String
) : Mutation<DeleteActivity.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    DeleteActivity_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = DeleteActivity_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.dorvobex.type.Mutation.type)
      .selections(DeleteActivitySelections.__root)
      .build()

  data class Data(
    val deleteBabyActivity: DeleteBabyActivity
  ) : Mutation.Data

  /**
   * Holds exactly the two fields the document selects, id and type, with type read into
   * BabyActivityType.
   */
  data class DeleteBabyActivity(
    val id: String,
    val type: BabyActivityType
  )

  companion object {
    const val OPERATION_ID: String =
        "e5bbc40a764fd704b2e5bd697b1ef1b53649b359123c1abed8ee817412b595e6"

    /**
     * The Kotlin property activityId becomes the $activityId variable, which the text passes to
     * the server argument named id.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteActivity(${'$'}activityId: ID!) { deleteBabyActivity(id: ${'$'}activityId) { id type } }"

    const val OPERATION_NAME: String = "DeleteActivity"
  }
}
