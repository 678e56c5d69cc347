/*
 * Writes an UpsertDiaperBabyActivityInput into request JSON and throws if asked to read one. Each
 * field is written only when it is Optional.Present, in the order of the if blocks below, which
 * lets a caller send just the fields it sets. Omitting a field differs from sending null. The
 * pairs are written into an object the caller has already opened.
 */
package com.dorvobex.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.dorvobex.type.UpsertDiaperBabyActivityInput
import uk.co.zalrilix.purplecrying.adapters.LocalDateTimeAdapter

object UpsertDiaperBabyActivityInput_InputAdapter : Adapter<UpsertDiaperBabyActivityInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : UpsertDiaperBabyActivityInput {
    // error() throws an IllegalStateException, so this adapter cannot parse the type.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpsertDiaperBabyActivityInput,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.babyId is Optional.Present) {
      writer.name("babyId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.babyId)
    }
    // A new LocalDateTimeAdapter is built on every write of a present date, and nullable() lets
    // Present(null) write "date": null.
    if (value.date is Optional.Present) {
      writer.name("date")
      LocalDateTimeAdapter().nullable().present().toJson(writer, customScalarAdapters, value.date)
    }
    if (value.notes is Optional.Present) {
      writer.name("notes")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notes)
    }
    // Present(false) writes "isWet": false, which is distinct from Absent, where the key is not
    // written at all.
    if (value.isWet is Optional.Present) {
      writer.name("isWet")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isWet)
    }
    if (value.isDirty is Optional.Present) {
      writer.name("isDirty")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isDirty)
    }
  }
}
