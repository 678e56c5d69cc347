/*
 * Reads and writes the NotesBabyActivityFields fragment, whose four keys are all required.
 * fromJson collects id, type, date and notes by name in any order, checks each one, and builds the
 * data class. toJson writes the same four keys back in list order, using the shared type and date
 * adapters.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.dorvobex.type.BabyActivityType
import com.dorvobex.type.adapter.BabyActivityType_ResponseAdapter
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.adapters.LocalDateTimeAdapter

public object NotesBabyActivityFieldsImpl_ResponseAdapter {
  public object NotesBabyActivityFields : Adapter<com.dorvobex.fragment.NotesBabyActivityFields> {
    /**
     * The when branches map selectName results 0 to 3 onto this list, so its order must match
     * them.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "type",
        "date",
        "notes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.NotesBabyActivityFields {
      var id: String? = null
      var type: BabyActivityType? = null
      var date: LocalDateTime? = null
      var notes: String? = null
      // Reading continues until selectName returns anything outside 0 to 3.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = BabyActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> date = LocalDateTimeAdapter().fromJson(reader, customScalarAdapters)
          3 -> notes = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField cannot return here, because the constructor below takes all four values as
      // non-null. An absent key therefore ends parsing with an error instead of producing a partly
      // filled object.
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
      return com.dorvobex.fragment.NotesBabyActivityFields(
        id = id,
        type = type,
        date = date,
        notes = notes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dorvobex.fragment.NotesBabyActivityFields
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      BabyActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("date")
      // date is written through LocalDateTimeAdapter rather than StringAdapter because the
      // property is a LocalDateTime.
      LocalDateTimeAdapter().toJson(writer, customScalarAdapters, value.date)
      writer.name("notes")
      StringAdapter.toJson(writer, customScalarAdapters, value.notes)
    }
  }
}
