package com.dorvobex.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dorvobex.type.Gender

// @generated

internal object Gender_ResponseAdapter : Adapter<Gender> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Gender {
    val rawValue = reader.nextString()!!
    return Gender.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Gender,
  ) {
    writer.value(value.rawValue)
  }
}
