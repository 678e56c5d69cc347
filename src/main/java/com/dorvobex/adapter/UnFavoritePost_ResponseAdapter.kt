/*
 * Parses and writes the UnFavoritePost operation's response, whose data is one "unfavoritePost"
 * object holding a single "isFavorite" boolean. Data finds the "unfavoritePost" key and passes the
 * nested object to UnfavoritePost, which reads the flag with BooleanAdapter. Writing runs the same
 * path in reverse. If either field is absent, the parse fails through missingField.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
        "RemoveEmptyPrimaryConstructor", "unused", "DEPRECATION")

package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object UnFavoritePost_ResponseAdapter {

  object Data : Adapter<com.dorvobex.UnFavoritePost.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.UnFavoritePost.Data {
      var _unfavoritePost: com.dorvobex.UnFavoritePost.UnfavoritePost? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces of the nested object, so UnfavoritePost.fromJson sees only
          // its fields. The unbuffered form is enough because nothing here rewinds.
          0 -> _unfavoritePost = UnfavoritePost.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dorvobex.UnFavoritePost.Data(
        unfavoritePost = _unfavoritePost ?: missingField(reader, "unfavoritePost")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.UnFavoritePost.Data) {
      writer.name("unfavoritePost")
      UnfavoritePost.obj().toJson(writer, customScalarAdapters, value.unfavoritePost)
    }

    val RESPONSE_NAMES: List<String> = listOf("unfavoritePost")
  }

  object UnfavoritePost : Adapter<com.dorvobex.UnFavoritePost.UnfavoritePost> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.UnFavoritePost.UnfavoritePost {
      // A nullable Boolean tells "never seen" apart from false: {"isFavorite": false} still yields
      // false, while an empty object {} goes to missingField.
      var _isFavorite: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dorvobex.UnFavoritePost.UnfavoritePost(
        isFavorite = _isFavorite ?: missingField(reader, "isFavorite")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.UnFavoritePost.UnfavoritePost) {
      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
    }

    val RESPONSE_NAMES: List<String> = listOf("isFavorite")
  }
}
