/*
 * Defines a GraphQL mutation that deletes one baby profile by ID and reads back only the deleted
 * profile's id. Like the other mutations, it serves its text, name and ID from companion
 * constants. Variable writing and response parsing go to its own DeleteBabyProfile adapters.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.DeleteBabyProfile_ResponseAdapter
import com.dorvobex.adapter.DeleteBabyProfile_VariablesAdapter
import com.dorvobex.selections.DeleteBabyProfileSelections
import java.io.IOException

data class DeleteBabyProfile(
  val deleteBabyId: String
) : Mutation<DeleteBabyProfile.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    DeleteBabyProfile_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = DeleteBabyProfile_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.dorvobex.type.Mutation.type)
      .selections(DeleteBabyProfileSelections.__root)
      .build()

  data class Data(
    val deleteBaby: DeleteBaby
  ) : Mutation.Data

  /**
   * Carries only id because the document selects nothing else under deleteBaby.
   */
  data class DeleteBaby(
    val id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "f83a444dbf04e28e93564d42409e47abeead9262284532ac121b1b22d9515af5"

    /**
     * Maps the deleteBabyId property to the $deleteBabyId variable and passes it as the id
     * argument. The variable is declared ID!, so the server rejects a null value.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteBabyProfile(${'$'}deleteBabyId: ID!) { deleteBaby(id: ${'$'}deleteBabyId) { id } }"

    const val OPERATION_NAME: String = "DeleteBabyProfile"
  }
}
