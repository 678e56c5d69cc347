/*
 * Writes an UpsertPumpingBabyActivityInput as JSON, one pair for each field that is
 * Optional.Present and none for Absent ones, so an unset field is omitted rather than sent as
 * null. Each side is delegated to PumpingSideInput_InputAdapter as a nested object. The caller
 * supplies the enclosing object, and reading the type back throws.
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
import com.dorvobex.type.UpsertPumpingBabyActivityInput
import uk.co.zalrilix.purplecrying.adapters.LocalDateTimeAdapter

object UpsertPumpingBabyActivityInput_InputAdapter : Adapter<UpsertPumpingBabyActivityInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : UpsertPumpingBabyActivityInput {
    // error() makes any attempt to parse this input type throw IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpsertPumpingBabyActivityInput,
  ) {
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.babyId is Optional.Present) {
      writer.name("babyId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.babyId)
    }
    if (value.date is Optional.Present) {
      writer.name("date")
      // Each present date uses a newly constructed LocalDateTimeAdapter, and a null date is
      // written as JSON null.
      LocalDateTimeAdapter().nullable().present().toJson(writer, customScalarAdapters, value.date)
    }
    if (value.notes is Optional.Present) {
      writer.name("notes")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notes)
    }
    if (value.leftSide is Optional.Present) {
      writer.name("leftSide")
      // Each side is written independently, so leftSide = Present(side) with rightSide = Absent
      // sends a nested leftSide object and no rightSide key. obj() adds the braces around the
      // nested fields.
      PumpingSideInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.leftSide)
    }
    if (value.rightSide is Optional.Present) {
      writer.name("rightSide")
      PumpingSideInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.rightSide)
    }
  }
}
