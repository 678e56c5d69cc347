/*
 * Holds one post as an Apollo GraphQL fragment result: fields shared by every post, plus nullable
 * nested objects for the post kinds, each carrying that kind's content.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Fragment
import com.dorvobex.type.PostCategory
import com.dorvobex.type.PostType
import java.time.LocalDateTime

/**
 * The GraphQL type name arrives in __typename, next to type and the on-fields.
 */
data class LightPost(
  val __typename: String,
  val category: PostCategory,
  val id: String,
  val imageUrl: Any?,
  val published: LocalDateTime?,
  val isFeatured: Boolean,
  val title: String,
  val description: String,
  val type: PostType,
  val isFavorite: Boolean,
  val onPDFPost: OnPDFPost?,
  val onVideoPost: OnVideoPost?,
  val onURLPost: OnURLPost?,
  val onHTMLPost: OnHTMLPost?,
  val onTextPost: OnTextPost?
) : Fragment.Data {
  data class OnPDFPost(
    val url: Any
  )

  data class OnVideoPost(
    val url: Any
  )

  data class OnURLPost(
    val url: Any
  )

  /**
   * The HTML and text kinds carry their content as strings rather than as a url.
   */
  data class OnHTMLPost(
    val html: String
  )

  data class OnTextPost(
    val text: String
  )
}
