package com.dorvobex.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.dorvobex.type.BabyActivitiesInput
import uk.co.zalrilix.purplecrying.adapters.LocalDateTimeAdapter

// @generated

internal object BabyActivitiesInput_InputAdapter : Adapter<BabyActivitiesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BabyActivitiesInput = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BabyActivitiesInput
  ) {
    if (value.type is Optional.Present) {
      writer.name("type")
      BabyActivityType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.start is Optional.Present) {
      writer.name("start")
      LocalDateTimeAdapter().nullable().present().toJson(writer, customScalarAdapters, value.start)
    }
    if (value.end is Optional.Present) {
      writer.name("end")
      LocalDateTimeAdapter().nullable().present().toJson(writer, customScalarAdapters, value.end)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.offset is Optional.Present) {
      writer.name("offset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
  }
}
