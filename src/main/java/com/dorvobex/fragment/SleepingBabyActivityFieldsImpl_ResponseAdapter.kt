/*
 * Converts SleepingBabyActivityFields to and from GraphQL JSON, matching fields by name. The outer
 * adapter reads the scalar fields directly and passes the timer object to the nested Timer adapter
 * through obj(true), which buffers it. That buffering lets the nested adapter read __typename,
 * rewind, and hand the same object to the Timer fragment's adapter. toJson writes the fields in
 * the same order.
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
import uk.co.zalrilix.purplecrying.adapters.LocalDateTimeAdapter

object SleepingBabyActivityFieldsImpl_ResponseAdapter {
  object SleepingBabyActivityFields : Adapter<com.dorvobex.fragment.SleepingBabyActivityFields> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "type",
      "date",
      "notes",
      "timer"
    )

    /**
     * Each field goes into a nullable local when its name appears, so field order does not matter,
     * and a repeated name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.SleepingBabyActivityFields {
      var id: String? = null
      var type: BabyActivityType? = null
      var date: java.time.LocalDateTime? = null
      var notes: String? = null
      var timer: com.dorvobex.fragment.SleepingBabyActivityFields.Timer? = null

      loop@ while (true) {
        // selectName gives the field's index in RESPONSE_NAMES. Any other result hits the else
        // branch and ends the loop, so reading stops once no listed name follows.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = BabyActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> date = LocalDateTimeAdapter().fromJson(reader, customScalarAdapters)
          3 -> notes = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> timer =
              SleepingBabyActivityFieldsImpl_ResponseAdapter.Timer.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      // A field that never appeared leaves its local null, and missingField then throws with that
      // field's name. For example, a response without date fails here and no partial object is
      // built.
      return com.dorvobex.fragment.SleepingBabyActivityFields(
        id = id ?: missingField(reader, "id"),
        type = type ?: missingField(reader, "type"),
        date = date ?: missingField(reader, "date"),
        notes = notes ?: missingField(reader, "notes"),
        timer = timer ?: missingField(reader, "timer")
      )
    }

    /**
     * Writes only name/value pairs, in RESPONSE_NAMES order. The enclosing braces come from the
     * caller, while the obj(true) wrapper adds them around timer.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dorvobex.fragment.SleepingBabyActivityFields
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
      SleepingBabyActivityFieldsImpl_ResponseAdapter.Timer.obj(true).toJson(writer,
          customScalarAdapters, value.timer)
    }
  }

  object Timer : Adapter<com.dorvobex.fragment.SleepingBabyActivityFields.Timer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.SleepingBabyActivityFields.Timer {
      var __typename: String? = null
      // Only __typename is read on this pass. Any other name ends the loop, and the Timer
      // fragment's own fields are picked up after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads its fields from the same object, so start over
      reader.rewind()
      val timer = com.dorvobex.fragment.TimerImpl_ResponseAdapter.Timer.fromJson(reader, customScalarAdapters)
      return com.dorvobex.fragment.SleepingBabyActivityFields.Timer(
        __typename = __typename ?: missingField(reader, "__typename"),
        timer = timer
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dorvobex.fragment.SleepingBabyActivityFields.Timer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, matching how
      // fromJson reads both from one object.
      com.dorvobex.fragment.TimerImpl_ResponseAdapter.Timer.toJson(writer, customScalarAdapters, value.timer)
    }
  }
}
