/*
 * Describes the response shape of a query whose root field posts returns [Post!]!, where Post is
 * abstract. Each item selects __typename and then the fields of the LightPostSelections fragment.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dorvobex.fragment.selections.LightPostSelections
import com.dorvobex.type.GraphQLString
import com.dorvobex.type.Post

object GetPostsSelections {
  /**
   * The fragment's fields apply only when an item's __typename is one of the five listed concrete
   * types. An item of any other type would carry only __typename.
   */
  private val __posts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Post",
      possibleTypes = listOf(
        "TextPost",
        "HTMLPost",
        "PDFPost",
        "VideoPost",
        "URLPost"
      )
    ).selections(LightPostSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "posts",
      type = Post.type.notNull().list().notNull()
    ).selections(__posts).build()
  )
}
