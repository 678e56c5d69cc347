/*
 * Parses and writes the FavoritePost operation result, where Data's favoritePost field is a
 * FavoritePostResult holding the isFavorite boolean. Data delegates that nested object to the
 * FavoritePost adapter through obj(), which consumes the nested braces. The adapter itself reads
 * or writes only the isFavorite pair. A missing field at either level raises an error through
 * missingField.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

public object FavoritePost_ResponseAdapter {
  /**
   * Inside this object the bare name FavoritePost refers to the nested adapter object below, so
   * the operation's types are written with the full com.dorvobex package.
   */
  public object Data : Adapter<com.dorvobex.FavoritePost.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("favoritePost")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.FavoritePost.Data {
      var _favoritePost: com.dorvobex.FavoritePost.FavoritePostResult? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _favoritePost = FavoritePost.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dorvobex.FavoritePost.Data(
        favoritePost = _favoritePost ?: missingField(reader, "favoritePost")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dorvobex.FavoritePost.Data,
    ) {
      writer.name("favoritePost")
      FavoritePost.obj().toJson(writer, customScalarAdapters, value.favoritePost)
    }
  }

  public object FavoritePost : Adapter<com.dorvobex.FavoritePost.FavoritePostResult> {
    public val RESPONSE_NAMES: List<String> = listOf("isFavorite")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.FavoritePost.FavoritePostResult {
      var _isFavorite: Boolean? = null
      while (true) {
        // A body of {"isFavorite": false} yields FavoritePostResult(isFavorite = false). False is
        // stored as a value, and the elvis below only fires when no isFavorite was read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isFavorite = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dorvobex.FavoritePost.FavoritePostResult(
        isFavorite = _isFavorite ?: missingField(reader, "isFavorite")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dorvobex.FavoritePost.FavoritePostResult,
    ) {
      writer.name("isFavorite")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFavorite)
    }
  }
}
