/*
 * Serializes an UpsertSleepingBabyActivityInput by writing each Optional.Present field as a
 * name/value pair inside an object the caller has opened. Absent fields are skipped. The nested
 * timer is delegated to TimerInput_InputAdapter, and parsing this type is refused.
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
import com.dorvobex.type.UpsertSleepingBabyActivityInput

object UpsertSleepingBabyActivityInput_InputAdapter : Adapter<UpsertSleepingBabyActivityInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : UpsertSleepingBabyActivityInput {
    // Reading this input type from JSON always throws an IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpsertSleepingBabyActivityInput,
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
      // obj() wraps the timer fields in their own object, and nullable() writes "timer": null when
      // the value is Present(null).
      TimerInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.timer)
    }
  }
}
