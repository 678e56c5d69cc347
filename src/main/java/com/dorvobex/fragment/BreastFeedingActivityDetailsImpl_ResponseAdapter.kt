/*
 * Converts breast-feeding activity records between Apollo JSON streams and Kotlin objects, in both
 * directions. The activity adapter reads its scalar fields directly. It hands each of the two
 * nullable side objects to LeftSide or RightSide, wrapped with obj(true) so that object is
 * buffered. Each side adapter picks out __typename, rewinds the buffered object, and lets the
 * shared BreastFeedingSide fragment adapter read the same fields again. Writing mirrors this: the
 * fragment's fields follow __typename inside the same JSON object rather than under a key of their
 * own.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import uk.co.zalrilix.purplecrying.adapters.LocalDateTimeAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
    "UnusedImport", "ClassName", "REDUNDANT_PROJECTION", "DEPRECATION")
object BreastFeedingActivityDetailsImpl_ResponseAdapter {
  object BreastFeedingActivityDetails : Adapter<com.dorvobex.fragment.BreastFeedingActivityDetails> {
    /**
     * The order of this list must match the when branches in fromJson, since selectName returns
     * the position of the matched name in it.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "date", "leftSide", "rightSide",
        "notes", "type")

    /**
     * Fields may arrive in any order and stay in nullable locals until the loop breaks on any
     * result outside 0 to 5. Afterwards id, date, notes and type must have been seen, or
     * missingField, which never returns, ends the read. The two sides may stay null: "leftSide":
     * null with no "rightSide" key gives two null sides and still succeeds.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.BreastFeedingActivityDetails {
      var id: kotlin.String? = null
      var date: java.time.LocalDateTime? = null
      var leftSide: com.dorvobex.fragment.BreastFeedingActivityDetails.LeftSide? = null
      var rightSide: com.dorvobex.fragment.BreastFeedingActivityDetails.RightSide? = null
      var notes: kotlin.String? = null
      var type: com.dorvobex.type.BabyActivityType? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A new LocalDateTimeAdapter instance decodes the date on each call.
          1 -> date = LocalDateTimeAdapter().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the whole side object so LeftSide can rewind it. nullable() turns a
          // JSON null into a Kotlin null without calling LeftSide.
          2 -> leftSide =
              com.dorvobex.fragment.BreastFeedingActivityDetailsImpl_ResponseAdapter.LeftSide.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> rightSide =
              com.dorvobex.fragment.BreastFeedingActivityDetailsImpl_ResponseAdapter.RightSide.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> notes = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> type = com.dorvobex.type.adapter.BabyActivityType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.dorvobex.fragment.BreastFeedingActivityDetails(
        id = id ?: missingField(reader, "id"),
        date = date ?: missingField(reader, "date"),
        leftSide = leftSide,
        rightSide = rightSide,
        notes = notes ?: missingField(reader, "notes"),
        type = type ?: missingField(reader, "type")
      )
    }

    /**
     * Writes the six fields in a fixed order but opens and closes no object itself. A null side is
     * written as JSON null by the nullable() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.fragment.BreastFeedingActivityDetails) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("date")
      LocalDateTimeAdapter().toJson(writer, customScalarAdapters, value.date)
      writer.name("leftSide")
      com.dorvobex.fragment.BreastFeedingActivityDetailsImpl_ResponseAdapter.LeftSide.obj(true).nullable().toJson(writer, customScalarAdapters, value.leftSide)
      writer.name("rightSide")
      com.dorvobex.fragment.BreastFeedingActivityDetailsImpl_ResponseAdapter.RightSide.obj(true).nullable().toJson(writer, customScalarAdapters, value.rightSide)
      writer.name("notes")
      StringAdapter.toJson(writer, customScalarAdapters, value.notes)
      writer.name("type")
      com.dorvobex.type.adapter.BabyActivityType_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.type)
    }
  }

  /**
   * RightSide and LeftSide have the same bodies and differ only in the Kotlin type they build.
   */
  object RightSide : Adapter<com.dorvobex.fragment.BreastFeedingActivityDetails.RightSide> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Only __typename is captured on this pass; the side's other fields are left to the fragment
     * adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.BreastFeedingActivityDetails.RightSide {
      var __typename: kotlin.String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      // The rewind relies on the caller's obj(true) buffering, so the fragment can read from the
      // start of the same side object.
      val breastFeedingSide =
          com.dorvobex.fragment.BreastFeedingSideImpl_ResponseAdapter.BreastFeedingSide.fromJson(reader,
          customScalarAdapters)
      // A side object without __typename fails through missingField, even if the fragment read
      // succeeded.
      return com.dorvobex.fragment.BreastFeedingActivityDetails.RightSide(
        __typename = __typename ?: missingField(reader, "__typename"),
        breastFeedingSide = breastFeedingSide
      )
    }

    /**
     * The fragment's fields are written straight after __typename, with no key of their own, so
     * they land inside this side object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.fragment.BreastFeedingActivityDetails.RightSide) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.dorvobex.fragment.BreastFeedingSideImpl_ResponseAdapter.BreastFeedingSide.toJson(writer,
          customScalarAdapters, value.breastFeedingSide)
    }
  }

  object LeftSide : Adapter<com.dorvobex.fragment.BreastFeedingActivityDetails.LeftSide> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.BreastFeedingActivityDetails.LeftSide {
      var __typename: kotlin.String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from its start
      reader.rewind()
      val breastFeedingSide =
          com.dorvobex.fragment.BreastFeedingSideImpl_ResponseAdapter.BreastFeedingSide.fromJson(reader,
          customScalarAdapters)
      return com.dorvobex.fragment.BreastFeedingActivityDetails.LeftSide(
        __typename = __typename ?: missingField(reader, "__typename"),
        breastFeedingSide = breastFeedingSide
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.fragment.BreastFeedingActivityDetails.LeftSide) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.dorvobex.fragment.BreastFeedingSideImpl_ResponseAdapter.BreastFeedingSide.toJson(writer,
          customScalarAdapters, value.breastFeedingSide)
    }
  }
}
