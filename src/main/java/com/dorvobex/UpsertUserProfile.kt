/*
 * Defines a GraphQL mutation that sends an UpdateUserInput through the server's updateUser field
 * and reads back the user. serializeVariables writes the input as JSON. adapter() parses the reply
 * into Data, which holds the typename and a User fragment with email, id, name and phone.
 * rootField ties that parsing to the selection tree under the Mutation type.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.UpsertUserProfile_ResponseAdapter
import com.dorvobex.adapter.UpsertUserProfile_VariablesAdapter
import com.dorvobex.fragment.User
import com.dorvobex.selections.UpsertUserProfileSelections
import com.dorvobex.type.UpdateUserInput

data class UpsertUserProfile(
  val input: UpdateUserInput,
) : Mutation<UpsertUserProfile.Data> {
  /**
   * The property is named after the response key updateUser, not after the operation, because the
   * response is keyed by field.
   */
  data class Data(
    val updateUser: UpdateUser,
  ) : Mutation.Data

  data class UpdateUser(
    val __typename: String,
    val user: User,
  )

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Delegates to the variables adapter and passes withDefaultValues along unchanged.
    UpsertUserProfile_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UpsertUserProfile_ResponseAdapter.Data.obj()

  /**
   * The name "data" matches the top-level key of a GraphQL response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.dorvobex.type.Mutation.type
    ).
    selections(UpsertUserProfileSelections.__root).
    build()

  companion object {
    public const val OPERATION_ID: String =
        "b62348c6f90c1014f7785f7c2beca49a9418af117000442de6289b5265e509e5"

    /**
     * The GraphQL document sent to the server.
     */
    public val OPERATION_DOCUMENT: String
      get() =
          ("mutation UpsertUserProfile(${'$'}input: UpdateUserInput!) { updateUser(input: ${'$'}input) {" +
          " __typename ...User } }  fragment User on User { email id name phone }")

    // Must equal the operation name in the document text.
    public const val OPERATION_NAME: String = "UpsertUserProfile"
  }
}
