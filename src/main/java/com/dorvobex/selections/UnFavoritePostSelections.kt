/*
 * Describes the response shape of the unfavoritePost mutation, which returns the affected non-null
 * Post and reads back only its isFavorite flag.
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

object UnFavoritePostSelections {
  private val __unfavoritePost: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isFavorite",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The argument is named by Mutation.__unfavoritePost_id but bound to the variable postId, so the
   * operation must declare postId rather than id.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unfavoritePost",
      type = Post.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(Mutation.__unfavoritePost_id).value(CompiledVariable("postId")).build()
      )).selections(__unfavoritePost).build()
  )
}
