package com.dorvobex.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.dorvobex.type.UpsertBottleBabyActivityInput
import uk.co.zalrilix.purplecrying.adapters.LocalDateTimeAdapter

// @generated

internal object UpsertBottleBabyActivityInput_InputAdapter : Adapter<UpsertBottleBabyActivityInput>
    {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpsertBottleBabyActivityInput = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpsertBottleBabyActivityInput,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.babyId is Optional.Present) {
      writer.name("babyId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.babyId)
    }
    if (value.date is Optional.Present) {
      writer.name("date")
      LocalDateTimeAdapter().nullable().present().toJson(writer,
          customScalarAdapters, value.date)
    }
    if (value.notes is Optional.Present) {
      writer.name("notes")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.notes)
    }
    if (value.amount is Optional.Present) {
      writer.name("amount")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.amount)
    }
    if (value.bottleContentsType is Optional.Present) {
      writer.name("bottleContentsType")
      BottleContentsType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.bottleContentsType)
    }
    if (value.bottleContentsOther is Optional.Present) {
      writer.name("bottleContentsOther")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.bottleContentsOther)
    }
  }
}
