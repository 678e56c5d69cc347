/*
 * Defines the GraphQL mutation that removes a post, given by ID, from the favorites and reads back
 * the post's isFavorite flag. It follows the same flow as the other mutations: variables go out
 * through the variables adapter, and the reply comes back through the response adapter into Data.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.UnFavoritePost_ResponseAdapter
import com.dorvobex.adapter.UnFavoritePost_VariablesAdapter
import com.dorvobex.selections.UnFavoritePostSelections

data class UnFavoritePost(
  val postId: String
) : Mutation<UnFavoritePost.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // postId is sent as the $postId variable, which the document declares as a non-null ID.
    UnFavoritePost_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = UnFavoritePost_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvobex.type.Mutation.type
  )
    .selections(
      selections = UnFavoritePostSelections.__root
    )
    .build()

  data class Data(
    val unfavoritePost: UnfavoritePost
  ) : Mutation.Data

  /**
   * Only isFavorite is selected, so the reply tells the caller the flag's new state and nothing
   * else about the post.
   */
  data class UnfavoritePost(
    val isFavorite: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "c0a1b613cfabd33b1b0b338c0bca4a4d72e0ec283443c42ec22a216858306f21"

    val OPERATION_DOCUMENT: String
      get() = "mutation UnFavoritePost(${'$'}postId: ID!) { unfavoritePost(id: ${'$'}postId) { isFavorite } }"

    const val OPERATION_NAME: String = "UnFavoritePost"
  }
}
