/*
 * Converts a vaccination activity between JSON and VaccinationBabyActivityFields. The outer
 * adapter reads id, type, date, notes and vaccine in any order and stops through missingField if
 * any is absent. The vaccine object goes to the sibling Vaccine adapter, which reads __typename,
 * rewinds and lets VaccineImpl_ResponseAdapter parse the same object as the Vaccine fragment.
 * Writing mirrors this: the outer fields in a fixed order, then the vaccine object holding
 * __typename followed by the fragment's own fields.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dorvobex.type.BabyActivityType
import com.dorvobex.type.adapter.BabyActivityType_ResponseAdapter
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.adapters.LocalDateTimeAdapter

object VaccinationBabyActivityFieldsImpl_ResponseAdapter {
  object VaccinationBabyActivityFields : Adapter<com.dorvobex.fragment.VaccinationBabyActivityFields>
      {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "type",
      "date",
      "notes",
      "vaccine"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.VaccinationBabyActivityFields {
      var _id: String? = null
      var _type: BabyActivityType? = null
      var _date: LocalDateTime? = null
      var _notes: String? = null
      var _vaccine: com.dorvobex.fragment.VaccinationBabyActivityFields.Vaccine? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = BabyActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _date = LocalDateTimeAdapter().fromJson(reader, customScalarAdapters)
          3 -> _notes = StringAdapter.fromJson(reader, customScalarAdapters)
          // Vaccine here is the adapter object below, not the data class. obj(true) opens and
          // closes the nested JSON object and buffers it, and the rewind inside that adapter
          // depends on this buffering.
          4 -> _vaccine =
              Vaccine.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each required field is checked in list order, so when several are absent the error names
      // the first of id, type, date, notes and vaccine.
      val id = _id
      if (id == null) {
        missingField(reader, "id")
      }
      val type = _type
      if (type == null) {
        missingField(reader, "type")
      }
      val date = _date
      if (date == null) {
        missingField(reader, "date")
      }
      val notes = _notes
      if (notes == null) {
        missingField(reader, "notes")
      }
      val vaccine = _vaccine
      if (vaccine == null) {
        missingField(reader, "vaccine")
      }
      return com.dorvobex.fragment.VaccinationBabyActivityFields(
        id = id,
        type = type,
        date = date,
        notes = notes,
        vaccine = vaccine
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.VaccinationBabyActivityFields
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      BabyActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("date")
      LocalDateTimeAdapter().toJson(writer, customScalarAdapters, value.date)

      writer.name("notes")
      StringAdapter.toJson(writer, customScalarAdapters, value.notes)

      writer.name("vaccine")
      // Uses the same buffered wrapper as fromJson, so the vaccine object gets its own begin and
      // end around the pairs written below.
      Vaccine.obj(true).toJson(writer, customScalarAdapters, value.vaccine)
    }
  }

  object Vaccine : Adapter<com.dorvobex.fragment.VaccinationBabyActivityFields.Vaccine> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.VaccinationBabyActivityFields.Vaccine {
      var __typename: String? = null
      // Only __typename is looked for here; the fragment fields are left to the rewind and the
      // second pass below.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Go back to the start of the object so the fragment adapter reads all of its fields
      reader.rewind()
      val vaccine = VaccineImpl_ResponseAdapter.Vaccine.fromJson(reader, customScalarAdapters)
      // __typename is checked after the fragment has been read, so a fragment parsing error
      // surfaces before a missing __typename.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dorvobex.fragment.VaccinationBabyActivityFields.Vaccine(
        __typename = __typename,
        vaccine = vaccine
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.VaccinationBabyActivityFields.Vaccine
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same open object right after __typename, which
      // gives one flat vaccine object.
      VaccineImpl_ResponseAdapter.Vaccine.toJson(writer, customScalarAdapters, value.vaccine)
    }
  }
}
