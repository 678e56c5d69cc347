/*
 * Describes the favoritePost mutation, which passes the post's id from the variable postId and
 * reads back only the post's non-null isFavorite flag.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.GraphQLBoolean
import com.dorvobex.type.Mutation
import com.dorvobex.type.Post

public object FavoritePostSelections {
  /**
   * The returned Post is read for isFavorite alone, so the post it belongs to is known only from
   * the postId the caller sent.
   */
  private val __favoritePost: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "isFavorite",
          type = GraphQLBoolean.type.notNull()
      ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "favoritePost",
          type = Post.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__favoritePost_id)
          .value(CompiledVariable("postId"))
          .build()))
      .selections(
        selections = __favoritePost
      )
      .build()
  )
}
