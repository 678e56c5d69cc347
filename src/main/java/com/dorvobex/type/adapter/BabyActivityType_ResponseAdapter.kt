package com.dorvobex.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dorvobex.type.BabyActivityType

// @generated

internal object BabyActivityType_ResponseAdapter : Adapter<BabyActivityType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BabyActivityType {
    val rawValue = reader.nextString()!!
    return BabyActivityType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BabyActivityType,
  ) {
    writer.value(value.rawValue)
  }
}
