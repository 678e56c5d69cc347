package com.dorvobex.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dorvobex.type.PostType

// @generated

internal object PostType_ResponseAdapter : Adapter<PostType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PostType {
    val rawValue = reader.nextString()!!
    return PostType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PostType,
  ) {
    writer.value(value.rawValue)
  }
}
