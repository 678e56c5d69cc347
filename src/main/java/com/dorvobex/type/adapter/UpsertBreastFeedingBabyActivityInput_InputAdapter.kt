/*
 * Turns an UpsertBreastFeedingBabyActivityInput into request JSON, and refuses to read one back.
 * toJson writes a name/value pair only for fields held as Optional.Present, so an Absent field is
 * left out entirely while Present(null) sends an explicit null. It writes no braces of its own, so
 * the caller must already have a JSON object open, as obj() does.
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
import com.dorvobex.type.UpsertBreastFeedingBabyActivityInput

object UpsertBreastFeedingBabyActivityInput_InputAdapter : Adapter<UpsertBreastFeedingBabyActivityInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : UpsertBreastFeedingBabyActivityInput {
    // Any attempt to parse this type from JSON fails at once with an IllegalStateException from
    // error().
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpsertBreastFeedingBabyActivityInput,
  ) {
    // Example: id = Present("a1") with babyId = Absent writes only "id": "a1", and Present(null)
    // would write "id": null.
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
    if (value.leftSide is Optional.Present) {
      writer.name("leftSide")
      // obj() opens and closes a nested object around the fields written by
      // BreastFeedingSideInput_InputAdapter, nullable() writes null for a null side, and present()
      // unwraps the Optional.
      BreastFeedingSideInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.leftSide)
    }
    if (value.rightSide is Optional.Present) {
      writer.name("rightSide")
      BreastFeedingSideInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.rightSide)
    }
  }
}
