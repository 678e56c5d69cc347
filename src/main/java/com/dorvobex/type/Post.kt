/*
 * Describes the GraphQL interface type "Post" by its name alone.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.InterfaceType

class Post {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("Post").build()
  }
}
