/*
 * Lists the fields a lightweight post query requests. The fields every post shares come first, and
 * imageUrl and published are the only nullable ones. Then one inline fragment for each concrete
 * type (PDFPost, VideoPost, URLPost, HTMLPost and TextPost) adds that type's content field, and
 * isFavorite closes the list. __typename is requested first so that each post's concrete type is
 * known and the matching fragment can be applied.
 */
package com.dorvobex.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.DateTimeISO
import com.dorvobex.type.GraphQLBoolean
import com.dorvobex.type.GraphQLID
import com.dorvobex.type.GraphQLString
import com.dorvobex.type.PostCategory
import com.dorvobex.type.PostType
import com.dorvobex.type.URL

/**
 * isFeatured and isFavorite are both required booleans. isFavorite sits after the fragments, which
 * changes only the order of the selection list, not the set of fields fetched.
 */
object LightPostSelections {
  /**
   * PDF, video and URL posts each carry their content as a required url. The three lists are
   * identical but kept apart, one for each fragment.
   */
  private val __onPDFPost: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "url",
          type = URL.type.notNull()
      ).build()
  )

  private val __onVideoPost: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "url",
          type = URL.type.notNull()
      ).build()
  )

  private val __onURLPost: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "url",
          type = URL.type.notNull()
      ).build()
  )

  /**
   * HTML posts expose markup in html rather than a url, as a required string.
   */
  private val __onHTMLPost: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "html",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Text posts carry plain text as a required string. A post whose __typename matches none of the
   * five type conditions gets only the shared fields.
   */
  private val __onTextPost: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "text",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * The inline fragments add the one field that only that post type has.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "category",
          type = PostCategory.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "imageUrl",
          type = URL.type
      ).build(), 
      CompiledField.Builder(
          name = "published",
          type = DateTimeISO.type
      ).build(), 
      CompiledField.Builder(
          name = "isFeatured",
          type = GraphQLBoolean.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "title",
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "type",
          type = PostType.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "PDFPost",
          possibleTypes = listOf("PDFPost")
      ).selections(
          selections = __onPDFPost
      )
    .build(), 
      CompiledFragment.Builder(
          typeCondition = "VideoPost",
          possibleTypes = listOf("VideoPost")
      ).selections(
          selections = __onVideoPost
      )
    .build(), 
      CompiledFragment.Builder(
          typeCondition = "URLPost",
          possibleTypes = listOf("URLPost")
      ).selections(
          selections = __onURLPost
      )
    .build(), 
      CompiledFragment.Builder(
          typeCondition = "HTMLPost",
          possibleTypes = listOf("HTMLPost")
      ).selections(
          selections = __onHTMLPost
      )
    .build(), 
      CompiledFragment.Builder(
          typeCondition = "TextPost",
          possibleTypes = listOf("TextPost")
      ).selections(
          selections = __onTextPost
      )
    .build(), 
      CompiledField.Builder(
          name = "isFavorite",
          type = GraphQLBoolean.type.notNull()
      ).build()
  )
}
