/*
 * Serializes an UpsertVaccinationBabyActivityInput into GraphQL JSON, writing a key only when its
 * Optional is Present. Reading is refused, because input types only travel outward. No beginObject
 * or endObject call appears here, so the writer must already be inside an object.
 */
package com.dorvobex.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.dorvobex.type.UpsertVaccinationBabyActivityInput
import uk.co.zalrilix.purplecrying.adapters.LocalDateTimeAdapter

public object UpsertVaccinationBabyActivityInput_InputAdapter : Adapter<UpsertVaccinationBabyActivityInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpsertVaccinationBabyActivityInput {
    // Every call throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpsertVaccinationBabyActivityInput,
  ) {
    // Present(null) still writes the key with a JSON null. Absent leaves the key out entirely.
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
      // nullable() writes a null date directly, so the custom LocalDateTimeAdapter only sees
      // non-null values; a new adapter instance is built on each call.
      LocalDateTimeAdapter().nullable().present().toJson(writer,
          customScalarAdapters, value.date)
    }

    if (value.notes is Optional.Present) {
      writer.name("notes")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.notes)
    }

    if (value.vaccineId is Optional.Present) {
      writer.name("vaccineId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.vaccineId)
    }
  }
}
