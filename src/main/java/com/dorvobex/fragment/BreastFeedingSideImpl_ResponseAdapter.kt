/*
 * Reads and writes the BreastFeedingSide fragment, whose only field is a required timer object.
 * The outer adapter wraps the Timer adapter with obj(true), which buffers the timer object. This
 * lets the Timer adapter take __typename, rewind, and pass the same object to the shared Timer
 * fragment adapter in TimerImpl_ResponseAdapter.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION")
object BreastFeedingSideImpl_ResponseAdapter {
  object BreastFeedingSide : Adapter<com.dorvobex.fragment.BreastFeedingSide> {
    val RESPONSE_NAMES: List<String> = listOf("timer")

    /**
     * If the timer key never appears before the loop breaks, missingField ends the read. The
     * adapter has no nullable() wrapper, unlike the sides in the activity adapter, so the timer is
     * never null in the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.BreastFeedingSide {
      var timer: com.dorvobex.fragment.BreastFeedingSide.Timer? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> timer =
              com.dorvobex.fragment.BreastFeedingSideImpl_ResponseAdapter.Timer.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dorvobex.fragment.BreastFeedingSide(
        timer = timer ?: missingField(reader, "timer")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.fragment.BreastFeedingSide) {
      writer.name("timer")
      // The obj(true) wrapper writes the braces of the timer object, just as it buffers that
      // object when reading.
      com.dorvobex.fragment.BreastFeedingSideImpl_ResponseAdapter.Timer.obj(true).toJson(writer, customScalarAdapters, value.timer)
    }
  }

  /**
   * Follows the same pattern as the side adapters: capture __typename, rewind the buffered object,
   * then delegate to the fragment.
   */
  object Timer : Adapter<com.dorvobex.fragment.BreastFeedingSide.Timer> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.BreastFeedingSide.Timer {
      var __typename: kotlin.String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The rewind relies on the caller's obj(true) buffering. The shared Timer fragment then
      // reads its own fields from the start of the same timer object.
      val timer = com.dorvobex.fragment.TimerImpl_ResponseAdapter.Timer.fromJson(reader,
          customScalarAdapters)
      return com.dorvobex.fragment.BreastFeedingSide.Timer(
        __typename = __typename ?: missingField(reader, "__typename"),
        timer = timer
      )
    }

    /**
     * Writes __typename, then lets the Timer fragment add its fields to the same object without a
     * key of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.fragment.BreastFeedingSide.Timer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.dorvobex.fragment.TimerImpl_ResponseAdapter.Timer.toJson(writer, customScalarAdapters,
          value.timer)
    }
  }
}
