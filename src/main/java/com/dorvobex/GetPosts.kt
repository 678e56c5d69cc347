/*
 * Defines a GraphQL query for posts that takes no variables, where each post's fields come through
 * the LightPost fragment. Because the query has no state, serializeVariables writes nothing. For
 * the same reason, equality and hashing depend on the class alone. Responses are parsed by
 * GetPosts_ResponseAdapter into Data and Post, and rootField joins the Query root type to
 * GetPostsSelections.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.GetPosts_ResponseAdapter
import com.dorvobex.fragment.LightPost
import com.dorvobex.selections.GetPostsSelections

class GetPosts : Query<GetPosts.Data> {
  /**
   * Any two GetPosts instances compare equal, and hashCode returns the class hash so that it stays
   * consistent with this.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetPosts_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dorvobex.type.Query.type)
      .selections(GetPostsSelections.__root).build()

  /**
   * The body is empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  data class Data(
    val posts: List<Post>
  ) : Query.Data

  /**
   * __typename is kept beside the fragment because LightPost selects different fields per concrete
   * type, such as url on PDFPost and html on HTMLPost.
   */
  data class Post(
    val __typename: String,
    val lightPost: LightPost
  )

  companion object {
    const val OPERATION_ID: String =
        "fef1d03778afc89907e64da0a2c469ccbd6d0bb9b7871e3beae07dcb79533efb"

    /**
     * The text holds both the query and the fragment definition, since the query spreads
     * ...LightPost and must send that definition with it.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetPosts { posts { __typename ...LightPost } }  fragment LightPost on Post { __typename category id imageUrl published isFeatured title description type ... on PDFPost { url } ... on VideoPost { url } ... on URLPost { url } ... on HTMLPost { html } ... on TextPost { text } isFavorite }"

    const val OPERATION_NAME: String = "GetPosts"
  }
}
