/*
 * Reads and writes the bottle activity fragment as JSON for the Apollo runtime. fromJson gathers
 * the seven fields into nullable locals in whatever order the reader yields them. It then requires
 * the five non-null ones before it builds the data class. toJson writes every field back in a
 * fixed order. Enum fields go through their type adapters and the date goes through
 * LocalDateTimeAdapter, which is created anew on each call.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.dorvobex.type.BabyActivityType
import com.dorvobex.type.BottleContentsType
import com.dorvobex.type.adapter.BabyActivityType_ResponseAdapter
import com.dorvobex.type.adapter.BottleContentsType_ResponseAdapter
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.adapters.LocalDateTimeAdapter

object BottleBabyActivityImpl_ResponseAdapter {
  object BottleBabyActivity : Adapter<com.dorvobex.fragment.BottleBabyActivity> {
    /**
     * A name's index in this list must line up with the when branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "type",
      "date",
      "notes",
      "amount",
      "bottleContentsType",
      "bottleContentsOther"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.fragment.BottleBabyActivity {
      // Every local starts as null, so a field left out of the JSON can be detected after the
      // loop.
      var id: String? = null
      var type: BabyActivityType? = null
      var date: LocalDateTime? = null
      var notes: String? = null
      var amount: Double? = null
      var bottleContentsType: BottleContentsType? = null
      var bottleContentsOther: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = BabyActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> date = LocalDateTimeAdapter().fromJson(reader, customScalarAdapters)
          3 -> notes = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // The nullable() wrapper lets a JSON null through as a null value instead of passing it
          // to the enum adapter.
          5 -> bottleContentsType = BottleContentsType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> bottleContentsOther = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // missingField throws, which lets the compiler treat these locals as non-null in the
      // constructor call below. For JSON without "amount", reading stops at that check with an
      // error naming the field. The two contents fields need no check.
      if (id == null) {
        missingField(reader, "id")
      }
      if (type == null) {
        missingField(reader, "type")
      }
      if (date == null) {
        missingField(reader, "date")
      }
      if (notes == null) {
        missingField(reader, "notes")
      }
      if (amount == null) {
        missingField(reader, "amount")
      }
      return com.dorvobex.fragment.BottleBabyActivity(
        id = id,
        type = type,
        date = date,
        notes = notes,
        amount = amount,
        bottleContentsType = bottleContentsType,
        bottleContentsOther = bottleContentsOther
      )
    }

    /**
     * Only name/value pairs are written here, so the caller must open and close the surrounding
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.fragment.BottleBabyActivity) {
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
      writer.name("bottleContentsType")
      // The nullable wrapper writes a null contents type as JSON null.
      BottleContentsType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.bottleContentsType)
      writer.name("bottleContentsOther")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bottleContentsOther)
    }
  }
}
