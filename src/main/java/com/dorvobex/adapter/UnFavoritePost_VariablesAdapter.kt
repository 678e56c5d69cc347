/*
 * Serializes the single UnFavoritePost variable, writing the post identifier under "postId" as a
 * JSON string through StringAdapter.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
        "RemoveEmptyPrimaryConstructor", "unused", "DEPRECATION")

package com.dorvobex.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object UnFavoritePost_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: com.dorvobex.UnFavoritePost,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("postId")
    // There is no obj() wrapper because the value is a plain string, not an object.
    StringAdapter.toJson(writer, customScalarAdapters, value.postId)
  }
}
