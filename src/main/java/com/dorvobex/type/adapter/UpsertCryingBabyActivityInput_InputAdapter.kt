/*
 * Writes an UpsertCryingBabyActivityInput as JSON name/value pairs in a fixed key order, emitting
 * only the fields that are Optional.Present. It writes no enclosing braces itself, and its
 * fromJson always throws, so the type can only be sent.
 */
package com.dorvobex.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dorvobex.type.UpsertCryingBabyActivityInput

object UpsertCryingBabyActivityInput_InputAdapter : Adapter<UpsertCryingBabyActivityInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : UpsertCryingBabyActivityInput {
    // Reading this input type from JSON always ends here with an IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpsertCryingBabyActivityInput,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.babyId is Optional.Present) {
      writer.name("babyId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.babyId)
    }
    if (value.notes is Optional.Present) {
      writer.name("notes")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notes)
    }
    if (value.timer is Optional.Present) {
      writer.name("timer")
      // A present timer is written as a nested object through TimerInput_InputAdapter inside
      // obj(), and Present(null) writes "timer": null.
      TimerInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.timer)
    }
  }
}
