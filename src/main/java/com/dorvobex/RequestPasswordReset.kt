/*
 * Describes the RequestPasswordReset mutation, which sends one email address and reads back
 * whether an email was sent. The generated variables adapter writes the variables, and the Data
 * adapter from adapter() parses the response. rootField() gives the selection tree rooted at the
 * Mutation type under the name data.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.RequestPasswordReset_ResponseAdapter
import com.dorvobex.adapter.RequestPasswordReset_VariablesAdapter
import com.dorvobex.selections.RequestPasswordResetSelections

/**
 * email is a plain String here, while the document declares the variable as the non-null
 * EmailAddress type.
 */
data class RequestPasswordReset(
  val email: String
) : Mutation<RequestPasswordReset.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit = RequestPasswordReset_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  override fun adapter(): Adapter<Data> = RequestPasswordReset_ResponseAdapter.Data.obj()

  /**
   * The root field is named data to match the top-level key of a GraphQL response, and its
   * selections come from RequestPasswordResetSelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvobex.type.Mutation.type
  ).selections(RequestPasswordResetSelections.__root)
      .build()

  data class Data(
    val requestPasswordReset: RequestPasswordResetResult
  ) : Mutation.Data

  data class RequestPasswordResetResult(
    val emailSent: Boolean
  ) {
    // Reported under the GraphQL field's name
    override fun toString(): String = "RequestPasswordReset(emailSent=$emailSent)"
  }

  companion object {
    const val OPERATION_ID: String =
        "ce7b8a2168734922bd60d96008e119331f7c56dc808394758b95cd25770ff4c3"

    val OPERATION_DOCUMENT: String =
        "mutation RequestPasswordReset(${'$'}email: EmailAddress!) { requestPasswordReset(email: ${'$'}email) { emailSent } }"

    const val OPERATION_NAME: String = "RequestPasswordReset"
  }
}
