/*
 * Writes the FavoritePost operation's one variable as a string under the key "postId", inside a
 * JSON object the caller has already opened.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.dorvobex.FavoritePost

public object FavoritePost_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: FavoritePost,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("postId")
    StringAdapter.toJson(writer, customScalarAdapters, value.postId)
  }
}
