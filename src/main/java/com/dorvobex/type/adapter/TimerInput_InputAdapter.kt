package com.dorvobex.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.dorvobex.type.TimerInput
import uk.co.zalrilix.purplecrying.adapters.LocalDateTimeAdapter

// @generated

internal object TimerInput_InputAdapter : Adapter<TimerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TimerInput
      = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TimerInput,
  ) {
    writer.name("start")
    LocalDateTimeAdapter().toJson(writer, customScalarAdapters, value.start)
    if (value.end is Optional.Present) {
      writer.name("end")
      LocalDateTimeAdapter().nullable().present().toJson(writer,
          customScalarAdapters, value.end)
    }
    if (value.pause is Optional.Present) {
      writer.name("pause")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.pause)
    }
  }
}
