/*
 * Defines one GraphQL mutation that takes a postId and reads back whether that post is now a
 * favorite. The client writes postId through serializeVariables, sends the document or its id,
 * then decodes the reply through adapter() into Data. Data's favoritePost field holds a
 * FavoritePostResult with the isFavorite flag.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.FavoritePost_ResponseAdapter
import com.dorvobex.adapter.FavoritePost_VariablesAdapter
import com.dorvobex.selections.FavoritePostSelections

data class FavoritePost(
  val postId: String
) : Mutation<FavoritePost.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this instance to the variables adapter so it can read postId, and forwards
    // withDefaultValues unchanged.
    FavoritePost_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the response adapter so that it reads a whole JSON object into Data.
   */
  override fun adapter(): Adapter<Data> = FavoritePost_ResponseAdapter.Data.obj()

  /**
   * Builds a field tree rooted at a field named data of the schema's Mutation type, with
   * FavoritePostSelections describing the fields nested under it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.dorvobex.type.Mutation.type
  ).selections(FavoritePostSelections.__root).build()

  /**
   * Response Body for the operation
   */
  data class Data(
    val favoritePost: FavoritePostResult
  ) : Mutation.Data

  data class FavoritePostResult(
    val isFavorite: Boolean
  ) {
    // Printed under the name of the response field's type
    override fun toString(): String = "FavoritePost(isFavorite=$isFavorite)"
  }

  companion object {
    const val OPERATION_ID: String = "ade115344050a82982e867d60d5a78973e8d885b319a0fb1d6e5d62cfe3040cc"

    const val OPERATION_NAME: String = "FavoritePost"

    /**
     * Declared with a getter rather than const, so the text is built on each read; ${'$'} puts a
     * literal dollar sign in the string so that $postId is not read as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation FavoritePost(${'$'}postId: ID!) { favoritePost(id: ${'$'}postId) { isFavorite } }"
  }
}
