/*
 * Reads and writes the PumpingSide fragment, which has no required keys, so a side with neither
 * timer nor amount is built with both fields null. The timer is read through a nested adapter that
 * takes __typename, rewinds the buffered object and passes it whole to the Timer fragment adapter.
 * This is the same two-step pattern the baby-activity sides use.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object PumpingSideImpl_ResponseAdapter {
  object PumpingSide : Adapter<com.dorvobex.fragment.PumpingSide> {
    val RESPONSE_NAMES: List<String> = listOf("pumpingSideTimer",
        "amount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.PumpingSide {
      // Both slots may remain null, so unlike the activity adapter there is no missingField check
      // after the loop.
      var pumpingSideTimer: com.dorvobex.fragment.PumpingSide.PumpingSideTimer? = null
      var amount: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the timer object so PumpingSideTimer can rewind over it, and
          // nullable() maps a JSON null timer to null.
          0 -> pumpingSideTimer =
              PumpingSideTimer.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // NullableDoubleAdapter accepts a JSON null: "amount": null gives amount = null, while
          // "amount": 60.5 gives 60.5.
          1 -> amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dorvobex.fragment.PumpingSide(
        pumpingSideTimer = pumpingSideTimer,
        amount = amount
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dorvobex.fragment.PumpingSide
    ) {
      writer.name("pumpingSideTimer")
      PumpingSideTimer.obj(true).nullable().toJson(writer, customScalarAdapters, value.pumpingSideTimer)
      writer.name("amount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }
  }

  object PumpingSideTimer : Adapter<com.dorvobex.fragment.PumpingSide.PumpingSideTimer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.PumpingSide.PumpingSideTimer {
      // Without __typename the timer cannot be built, and missingField fails only after the Timer
      // read below has run.
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment fields live on the same object, so read it again from the start
      reader.rewind()
      val timer = TimerImpl_ResponseAdapter.Timer.fromJson(reader, customScalarAdapters)

      return com.dorvobex.fragment.PumpingSide.PumpingSideTimer(
        __typename = __typename ?: missingField(reader, "__typename"),
        timer = timer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dorvobex.fragment.PumpingSide.PumpingSideTimer
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The timer's fields are appended to the same object as __typename, matching the single
      // object that fromJson rewinds over.
      TimerImpl_ResponseAdapter.Timer.toJson(writer, customScalarAdapters, value.timer)
    }
  }
}
