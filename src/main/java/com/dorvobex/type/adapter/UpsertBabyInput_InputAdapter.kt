package com.dorvobex.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.dorvobex.type.UpsertBabyInput
import uk.co.zalrilix.purplecrying.adapters.LocalDateTimeAdapter

// @generated

internal object UpsertBabyInput_InputAdapter : Adapter<UpsertBabyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpsertBabyInput = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpsertBabyInput,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.name)
    }
    if (value.gender is Optional.Present) {
      writer.name("gender")
      Gender_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.gender)
    }
    if (value.birthDate is Optional.Present) {
      writer.name("birthDate")
      LocalDateTimeAdapter().nullable().present().toJson(writer,
          customScalarAdapters, value.birthDate)
    }
    if (value.dueDate is Optional.Present) {
      writer.name("dueDate")
      LocalDateTimeAdapter().nullable().present().toJson(writer,
          customScalarAdapters, value.dueDate)
    }
    if (value.vaccineScheduleId is Optional.Present) {
      writer.name("vaccineScheduleId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.vaccineScheduleId)
    }
  }
}
