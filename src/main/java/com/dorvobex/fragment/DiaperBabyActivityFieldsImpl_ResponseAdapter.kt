/*
 * Converts a diaper baby activity between Apollo JSON and DiaperBabyActivityFields, covering id,
 * type, date, notes and the two Boolean flags isWet and isDirty. fromJson gathers the six fields
 * by name in any order, then calls missingField for the first one still null, so every field is
 * required. toJson writes the same six names in a fixed order into an object its caller opens,
 * using the same scalar and enum adapters as the read side.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.dorvobex.type.BabyActivityType
import com.dorvobex.type.adapter.BabyActivityType_ResponseAdapter
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.adapters.LocalDateTimeAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "IncorrectFormatting", "MemberVisibilityCanBePrivate")

public object DiaperBabyActivityFieldsImpl_ResponseAdapter {
  public object DiaperBabyActivityFields : Adapter<com.dorvobex.fragment.DiaperBabyActivityFields> {
    /**
     * Each name's position is its case number in the when in fromJson, from 0 for id to 5 for
     * isDirty.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "type", "date", "notes", "isWet",
        "isDirty")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.DiaperBabyActivityFields {
      var id: String? = null
      var type: BabyActivityType? = null
      var date: LocalDateTime? = null
      var notes: String? = null
      var isWet: Boolean? = null
      var isDirty: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = BabyActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> date = LocalDateTimeAdapter().fromJson(reader,
              customScalarAdapters)

          3 -> notes = StringAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter reads both flags, so isWet and isDirty must be JSON booleans. For
          // example, isWet true with isDirty false yields a wet but not dirty diaper.
          4 -> isWet = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isDirty = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The checks run in field order, so if both date and isWet are absent the error names date.
      // missingField never returns, which lets the constructor below take these nullable variables
      // as non-null.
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
      if (isWet == null) {
        missingField(reader, "isWet")
      }
      if (isDirty == null) {
        missingField(reader, "isDirty")
      }


      return com.dorvobex.fragment.DiaperBabyActivityFields(
        id = id,
        type = type,
        date = date,
        notes = notes,
        isWet = isWet,
        isDirty = isDirty
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.DiaperBabyActivityFields
    ) {
      // Writes no beginObject or endObject, so a caller or an obj wrapper must open the object.
      // Each name is written before its value, as JsonWriter requires.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      BabyActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("date")
      LocalDateTimeAdapter().toJson(writer, customScalarAdapters, value.date)
      writer.name("notes")
      StringAdapter.toJson(writer, customScalarAdapters, value.notes)
      writer.name("isWet")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWet)
      writer.name("isDirty")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDirty)
    }
  }
}
