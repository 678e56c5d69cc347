/*
 * Serializes an UpsertMeasurementsBabyActivityInput into the name/value pairs of an already open
 * JSON object, and throws on any read. Only fields held as Optional.Present are written, in a
 * fixed key order. The three measurements are independent doubles, so a caller can send any subset
 * of them.
 */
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
import com.dorvobex.type.UpsertMeasurementsBabyActivityInput
import uk.co.zalrilix.purplecrying.adapters.LocalDateTimeAdapter

object UpsertMeasurementsBabyActivityInput_InputAdapter : Adapter<UpsertMeasurementsBabyActivityInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : UpsertMeasurementsBabyActivityInput {
    // An IllegalStateException is thrown on every call, so this input type is never built from
    // JSON.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpsertMeasurementsBabyActivityInput,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.babyId is Optional.Present) {
      writer.name("babyId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.babyId)
    }
    // The date goes through a LocalDateTimeAdapter constructed on each call, and nullable() writes
    // null for Present(null).
    if (value.date is Optional.Present) {
      writer.name("date")
      LocalDateTimeAdapter().nullable().present().toJson(writer, customScalarAdapters, value.date)
    }
    if (value.notes is Optional.Present) {
      writer.name("notes")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notes)
    }
    // Example: height = Present(52.5), weight = Absent and headSize = Present(null) write
    // "height": 52.5 and "headSize": null, and write no weight key.
    if (value.height is Optional.Present) {
      writer.name("height")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.height)
    }
    if (value.weight is Optional.Present) {
      writer.name("weight")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.weight)
    }
    if (value.headSize is Optional.Present) {
      writer.name("headSize")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.headSize)
    }
  }
}
