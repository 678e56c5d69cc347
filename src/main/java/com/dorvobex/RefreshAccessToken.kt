/*
 * Describes the RefreshAccessToken mutation, which sends the refresh token string as its single
 * non-null variable. The response is read into Data, whose refreshAccessToken field holds the
 * access token. As in the sibling operations, the request is built through serializeVariables and
 * the response is parsed through adapter(). rootField() describes the selection under the Mutation
 * root type.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.RefreshAccessToken_ResponseAdapter
import com.dorvobex.adapter.RefreshAccessToken_VariablesAdapter
import com.dorvobex.selections.RefreshAccessTokenSelections

data class RefreshAccessToken(
  val refreshToken: String
) : Mutation<RefreshAccessToken.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit = RefreshAccessToken_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * obj() wraps the generated Data adapter so that the response is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> = RefreshAccessToken_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvobex.type.Mutation.type
  ).selections(RefreshAccessTokenSelections.__root)
      .build()

  data class Data(
    val refreshAccessToken: RefreshAccessTokenResult
  ) : Mutation.Data

  /**
   * accessToken is typed Any, so its value is whatever the response adapter produced; for example,
   * a value abc prints as RefreshAccessToken(accessToken=abc).
   */
  data class RefreshAccessTokenResult(
    val accessToken: Any
  ) {
    // Reported under the GraphQL field's name
    override fun toString(): String = "RefreshAccessToken(accessToken=$accessToken)"
  }

  companion object {
    const val OPERATION_ID: String =
        "d040d7aaadc74f7e8a2d8ab37a63f6d20edd406ab9691aafce506eb6ac3f0681"

    val OPERATION_DOCUMENT: String =
        "mutation RefreshAccessToken(${'$'}refreshToken: String!) { refreshAccessToken(refreshToken: ${'$'}refreshToken) { accessToken } }"

    const val OPERATION_NAME: String = "RefreshAccessToken"
  }
}
