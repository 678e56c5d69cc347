package com.dorvobex.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dorvobex.type.PostCategory

// @generated

internal object PostCategory_ResponseAdapter : Adapter<PostCategory> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostCategory {
    val rawValue = reader.nextString()!!
    return PostCategory.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostCategory,
  ) {
    writer.value(value.rawValue)
  }
}
