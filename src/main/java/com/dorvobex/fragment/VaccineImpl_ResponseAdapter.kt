/*
 * Converts the Vaccine fragment between JSON and the Vaccine data class. fromJson accepts fields
 * in any order by matching each name to its position in RESPONSE_NAMES, then rejects the object
 * through missingField if a required field never arrived. toJson writes all five fields in a fixed
 * order.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object VaccineImpl_ResponseAdapter {
  object Vaccine : Adapter<com.dorvobex.fragment.Vaccine> {
    /**
     * Order matters: selectName returns a position in this list, and the when branches in fromJson
     * depend on it, so index 3 means availableAfter.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "description", "availableAfter",
        "endsAfter")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.Vaccine {
      var id: String? = null
      var name: String? = null
      var description: String? = null
      var availableAfter: Int? = null
      // endsAfter is nullable in the model, so an absent or null value stays null and is never
      // reported as missing.
      var endsAfter: Int? = null
      // The loop ends as soon as selectName returns an index outside 0..4.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> availableAfter = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> endsAfter = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so once these four checks pass the compiler treats the
      // values as non-null in the constructor call below.
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      if (description == null) {
        missingField(reader, "description")
      }
      if (availableAfter == null) {
        missingField(reader, "availableAfter")
      }
      return com.dorvobex.fragment.Vaccine(
        id = id,
        name = name,
        description = description,
        availableAfter = availableAfter,
        endsAfter = endsAfter)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.Vaccine,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("availableAfter")
      IntAdapter.toJson(writer, customScalarAdapters, value.availableAfter)
      // The endsAfter key is written even when its value is null, so the output always carries all
      // five keys.
      writer.name("endsAfter")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.endsAfter)
    }
  }
}
