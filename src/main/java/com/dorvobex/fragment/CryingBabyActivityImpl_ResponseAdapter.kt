/*
 * Converts a crying baby activity between Apollo JSON and its Kotlin model, covering the id, type,
 * date, notes and timer fields. CryingBabyActivity.fromJson collects the five fields by name,
 * fails through missingField if any is absent, and passes the timer object to the nested Timer
 * adapter. Timer reads only __typename, then rewinds the same buffered object so
 * TimerImpl_ResponseAdapter.Timer can read the fragment's own fields from it. On output, neither
 * adapter calls beginObject or endObject, so the enclosing object must be opened around them.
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "IncorrectFormatting", "MemberVisibilityCanBePrivate")

public object CryingBabyActivityImpl_ResponseAdapter {
  public object CryingBabyActivity : Adapter<com.dorvobex.fragment.CryingBabyActivity> {
    /**
     * Each name's index in this list is its case number in the when in fromJson, so reordering or
     * inserting a name changes which branch reads which field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "type", "date", "notes", "timer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.CryingBabyActivity {
      var id: String? = null
      var type: BabyActivityType? = null
      var date: LocalDateTime? = null
      var notes: String? = null
      var timer: com.dorvobex.fragment.CryingBabyActivity.Timer? = null

      // Fields may arrive in any order, and a name seen twice overwrites the earlier value. Any
      // selectName result outside 0 to 4 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = BabyActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> date = LocalDateTimeAdapter().fromJson(reader,
              customScalarAdapters)

          3 -> notes = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) wraps Timer in its buffered form, which Timer.fromJson depends on because it
          // calls reader.rewind() on this object.
          4 -> timer = Timer.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField cannot return here, because the non-null constructor parameters below accept
      // these nullable variables only after these checks.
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
      if (timer == null) {
        missingField(reader, "timer")
      }


      return com.dorvobex.fragment.CryingBabyActivity(
        id = id,
        type = type,
        date = date,
        notes = notes,
        timer = timer
      )
    }

    /**
     * Writes the five fields in the order id, type, date, notes, timer. The timer's fields go into
     * a nested object that the obj(true) wrapper opens.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.CryingBabyActivity
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      BabyActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("date")
      LocalDateTimeAdapter().toJson(writer, customScalarAdapters, value.date)
      writer.name("notes")
      StringAdapter.toJson(writer, customScalarAdapters, value.notes)
      writer.name("timer")
      Timer.obj(true).toJson(writer, customScalarAdapters, value.timer)
    }
  }

  public object Timer : Adapter<com.dorvobex.fragment.CryingBabyActivity.Timer> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.CryingBabyActivity.Timer {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again for the Timer fragment fields
      reader.rewind()
      // The fragment adapter gets the reader back at the start of the object, so it sees
      // __typename along with every other field.
      val timer = TimerImpl_ResponseAdapter.Timer.fromJson(reader, customScalarAdapters)
      // The typename check runs only after the fragment adapter has read the object, so a failure
      // inside TimerImpl_ResponseAdapter surfaces before a missing __typename does.
      if (__typename == null) {
        missingField(reader, "__typename")
      }

      return com.dorvobex.fragment.CryingBabyActivity.Timer(
        __typename = __typename,
        timer = timer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.CryingBabyActivity.Timer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same object right after __typename, with
      // no nested object, matching the single object that fromJson reads twice.
      TimerImpl_ResponseAdapter.Timer.toJson(writer, customScalarAdapters, value.timer)
    }
  }
}
