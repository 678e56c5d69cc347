/*
 * Converts SolidFoodBabyActivity to and from GraphQL JSON with a single flat adapter. fromJson
 * streams the object's names and sends each one to a scalar, enum, date or string-list adapter. It
 * builds the data class only once every field is present. toJson writes the same six fields back
 * in RESPONSE_NAMES order.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.dorvobex.type.BabyActivityType
import com.dorvobex.type.adapter.BabyActivityType_ResponseAdapter
import uk.co.zalrilix.purplecrying.adapters.LocalDateTimeAdapter

object SolidFoodBabyActivityImpl_ResponseAdapter {
  object SolidFoodBabyActivity : Adapter<com.dorvobex.fragment.SolidFoodBabyActivity> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "type",
      "date",
      "notes",
      "amount",
      "ingredients"
    )

    /**
     * Each local starts null and is filled when its name comes up, so field order in the JSON does
     * not matter, and a repeated name keeps the last value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.SolidFoodBabyActivity {
      var id: String? = null
      var type: BabyActivityType? = null
      var date: java.time.LocalDateTime? = null
      var notes: String? = null
      var amount: Double? = null
      var ingredients: List<String>? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = BabyActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // A new LocalDateTimeAdapter is created on each call, both here and in toJson.
          2 -> date = LocalDateTimeAdapter().fromJson(reader, customScalarAdapters)
          3 -> notes = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // ingredients is read as a JSON array of strings. An empty array gives an empty list,
          // which counts as present rather than missing.
          5 -> ingredients = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }

      // For example, input with amount 2.5 and ingredients ["pear"] but no date leaves date null,
      // so missingField throws for "date" before any object is built.
      return com.dorvobex.fragment.SolidFoodBabyActivity(
        id = id ?: missingField(reader, "id"),
        type = type ?: missingField(reader, "type"),
        date = date ?: missingField(reader, "date"),
        notes = notes ?: missingField(reader, "notes"),
        amount = amount ?: missingField(reader, "amount"),
        ingredients = ingredients ?: missingField(reader, "ingredients")
      )
    }

    /**
     * Emits name/value pairs only, with no surrounding braces, so the caller must already have
     * opened the object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dorvobex.fragment.SolidFoodBabyActivity
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      BabyActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("date")
      LocalDateTimeAdapter().toJson(writer, customScalarAdapters, value.date)
      writer.name("notes")
      StringAdapter.toJson(writer, customScalarAdapters, value.notes)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("ingredients")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.ingredients)
    }
  }
}
