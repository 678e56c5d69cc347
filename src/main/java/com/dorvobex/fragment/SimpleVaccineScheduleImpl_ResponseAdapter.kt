/*
 * Converts the SimpleVaccineSchedule fragment between JSON and its Kotlin class, reading id and
 * name as strings and requiring both.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object SimpleVaccineScheduleImpl_ResponseAdapter {
  object SimpleVaccineSchedule : Adapter<com.dorvobex.fragment.SimpleVaccineSchedule> {
    val RESPONSE_NAMES: List<String> = listOf("id",
        "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.SimpleVaccineSchedule {
      var id: String? = null
      var name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Branch numbers follow the order of RESPONSE_NAMES, so 0 is id and 1 is name.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If either key never appeared, missingField fails with that key's name; for {"id":"a"} id
      // is set and the name check fails.
      return com.dorvobex.fragment.SimpleVaccineSchedule(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dorvobex.fragment.SimpleVaccineSchedule
    ) {
      // Writes id and then name into an object the caller has already opened.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
