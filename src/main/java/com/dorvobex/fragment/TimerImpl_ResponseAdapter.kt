/*
 * Converts a timer fragment between JSON and the Timer data class. fromJson collects the four
 * fields in any order, then checks that duration, start and pause arrived before it builds the
 * value, while end may stay null. toJson writes the same four names in a fixed order with the same
 * scalar adapters, so a written timer reads back through fromJson.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.adapters.LocalDateTimeAdapter

object TimerImpl_ResponseAdapter {
  object Timer : Adapter<com.dorvobex.fragment.Timer> {
    val RESPONSE_NAMES: List<String> = listOf(
      "duration",
      "start",
      "end",
      "pause"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.Timer {
      var _duration: Int? = null
      var _start: LocalDateTime? = null
      var _end: LocalDateTime? = null
      var _pause: Int? = null
      // selectName gives the index of the next known name in RESPONSE_NAMES. Any other result, as
      // at the end of the object, ends the loop, and a name seen twice keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _duration = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _start = LocalDateTimeAdapter().fromJson(reader, customScalarAdapters)
          2 -> _end =
              LocalDateTimeAdapter().nullable().fromJson(reader, customScalarAdapters)
          3 -> _pause = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField does not return, which is why each checked local can then be passed on as
      // non-null.
      val duration = _duration
      if (duration == null) {
        missingField(reader, "duration")
      }
      val start = _start
      if (start == null) {
        missingField(reader, "start")
      }
      val pause = _pause
      if (pause == null) {
        missingField(reader, "pause")
      }
      return com.dorvobex.fragment.Timer(
        duration = duration,
        start = start,
        end = _end,
        pause = pause
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.Timer
    ) {
      writer.name("duration")
      IntAdapter.toJson(writer, customScalarAdapters, value.duration)

      writer.name("start")
      LocalDateTimeAdapter().toJson(writer, customScalarAdapters, value.start)

      writer.name("end")
      LocalDateTimeAdapter().nullable().toJson(writer, customScalarAdapters,
          value.end)

      writer.name("pause")
      IntAdapter.toJson(writer, customScalarAdapters, value.pause)
    }
  }
}
