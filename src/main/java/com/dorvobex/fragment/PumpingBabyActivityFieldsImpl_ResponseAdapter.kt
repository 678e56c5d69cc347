/*
 * Converts the pumping baby-activity fragment between JSON and Kotlin objects for the Apollo
 * client. The outer adapter reads and writes id, type, date, notes and the two optional side
 * objects. Each side is read by a nested adapter in two steps: it takes __typename, then rewinds
 * and hands the same object to the shared PumpingSide fragment adapter. LeftSide and RightSide
 * have the same code and differ only in the type they build.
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
import com.dorvobex.type.BabyActivityType
import com.dorvobex.type.adapter.BabyActivityType_ResponseAdapter
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.adapters.LocalDateTimeAdapter

object PumpingBabyActivityFieldsImpl_ResponseAdapter {
  object LeftSide : Adapter<com.dorvobex.fragment.PumpingBabyActivityFields.LeftSide> {
    /**
     * Only __typename is read here; the side's other keys are left for the PumpingSide adapter
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.PumpingBabyActivityFields.LeftSide {
      // Stays null if the object has no __typename, and then missingField below fails instead of
      // building the side.
      var __typename: String? = null
      // The labelled break leaves the while loop, not just the when; any index from selectName
      // other than 0 ends the scan.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment fields live on the same object, so read it again from the start
      reader.rewind()
      // For {"__typename":"PumpingSide","amount":5.0} the first loop takes __typename, and this
      // rewound read gives PumpingSide(pumpingSideTimer = null, amount = 5.0).
      val pumpingSide = PumpingSideImpl_ResponseAdapter.PumpingSide.fromJson(reader,
          customScalarAdapters)

      return com.dorvobex.fragment.PumpingBabyActivityFields.LeftSide(
        __typename = __typename ?: missingField(reader, "__typename"),
        pumpingSide = pumpingSide
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dorvobex.fragment.PumpingBabyActivityFields.LeftSide
    ) {
      // The fragment's keys are written straight after __typename into the same JSON object, so
      // the side comes out as one flat object, which is the shape fromJson reads.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PumpingSideImpl_ResponseAdapter.PumpingSide.toJson(writer, customScalarAdapters,
          value.pumpingSide)
    }
  }

  object PumpingBabyActivityFields : Adapter<com.dorvobex.fragment.PumpingBabyActivityFields> {
    /**
     * A name's index in this list is its branch number in the when below, so reordering the names
     * means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id",
        "type",
        "date",
        "notes",
        "leftSide",
        "rightSide")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.PumpingBabyActivityFields {
      // Every slot starts null; after the loop id, type, date and notes must be set, while
      // leftSide and rightSide may stay null.
      var id: String? = null
      var type: BabyActivityType? = null
      var _date: LocalDateTime? = null
      var notes: String? = null
      var leftSide: com.dorvobex.fragment.PumpingBabyActivityFields.LeftSide? = null
      var rightSide: com.dorvobex.fragment.PumpingBabyActivityFields.RightSide? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = BabyActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The date scalar is turned into a java.time.LocalDateTime by LocalDateTimeAdapter, not
          // by a built-in Apollo adapter.
          2 -> _date = LocalDateTimeAdapter().fromJson(reader = reader,
              customScalarAdapters = customScalarAdapters)
          3 -> notes = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object so LeftSide can rewind over it, and nullable()
          // turns a JSON null into a null side.
          4 -> leftSide = LeftSide.obj(true).nullable().fromJson(reader, customScalarAdapters)
          5 -> rightSide = RightSide.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A required key that never appeared makes missingField fail here, naming that key.
      return com.dorvobex.fragment.PumpingBabyActivityFields(
        id = id ?: missingField(reader, "id"),
        type = type ?: missingField(reader, "type"),
        date = _date ?: missingField(reader, "date"),
        notes = notes ?: missingField(reader, "notes"),
        leftSide = leftSide,
        rightSide = rightSide
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dorvobex.fragment.PumpingBabyActivityFields
    ) {
      // Keys are written in a fixed order, and this method opens no object itself, so the caller
      // must already have one open.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      BabyActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("date")
      LocalDateTimeAdapter().toJson(writer = writer, customScalarAdapters = customScalarAdapters,
          value = value.date)
      writer.name("notes")
      StringAdapter.toJson(writer, customScalarAdapters, value.notes)
      writer.name("leftSide")
      // This uses the same obj(true).nullable() wrapping as fromJson, so a null side is written as
      // JSON null.
      LeftSide.obj(true).nullable().toJson(writer, customScalarAdapters, value.leftSide)
      writer.name("rightSide")
      RightSide.obj(true).nullable().toJson(writer, customScalarAdapters, value.rightSide)
    }
  }

  /**
   * Mirror of LeftSide for the right-hand side, building a RightSide in the same two steps.
   */
  object RightSide : Adapter<com.dorvobex.fragment.PumpingBabyActivityFields.RightSide> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.PumpingBabyActivityFields.RightSide {
      var __typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // The fragment fields live on the same object, so read it again from the start
      reader.rewind()
      val pumpingSide = PumpingSideImpl_ResponseAdapter.PumpingSide.fromJson(reader,
          customScalarAdapters)

      return com.dorvobex.fragment.PumpingBabyActivityFields.RightSide(
        __typename = __typename ?: missingField(reader, "__typename"),
        pumpingSide = pumpingSide
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dorvobex.fragment.PumpingBabyActivityFields.RightSide
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PumpingSideImpl_ResponseAdapter.PumpingSide.toJson(writer, customScalarAdapters,
          value.pumpingSide)
    }
  }
}
