/*
 * Writes an UpsertSolidFoodBabyActivityInput into the name/value pairs of an already open JSON
 * object, and throws on reads. Only Optional.Present fields are written, in a fixed order. Null is
 * sent only when a field is explicitly Present(null).
 */
package com.dorvobex.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.dorvobex.type.UpsertSolidFoodBabyActivityInput
import uk.co.zalrilix.purplecrying.adapters.LocalDateTimeAdapter

object UpsertSolidFoodBabyActivityInput_InputAdapter : Adapter<UpsertSolidFoodBabyActivityInput> {
  /**
   * Declared as an expression body, but it behaves like the other adapters and throws
   * IllegalStateException on every read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) :
      UpsertSolidFoodBabyActivityInput = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpsertSolidFoodBabyActivityInput,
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
      LocalDateTimeAdapter().nullable().present().toJson(writer, customScalarAdapters, value.date)
    }
    if (value.notes is Optional.Present) {
      writer.name("notes")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notes)
    }
    // Example: amount = Present(120.0) writes "amount": 120.0, and amount = Absent writes no
    // amount key.
    if (value.amount is Optional.Present) {
      writer.name("amount")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.amount)
    }
    if (value.ingredients is Optional.Present) {
      writer.name("ingredients")
      // The list itself may be null, but StringAdapter takes non-null strings, so each ingredient
      // must be a String. For example, Present(listOf("rice", "pear")) writes ["rice", "pear"],
      // and Present(null) writes "ingredients": null.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.ingredients)
    }
  }
}
