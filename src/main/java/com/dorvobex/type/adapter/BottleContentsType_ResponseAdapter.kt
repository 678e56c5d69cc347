package com.dorvobex.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dorvobex.type.BottleContentsType

// @generated

internal object BottleContentsType_ResponseAdapter : Adapter<BottleContentsType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BottleContentsType {
    val rawValue = reader.nextString()!!
    return BottleContentsType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BottleContentsType,
  ) {
    writer.value(value.rawValue)
  }
}
