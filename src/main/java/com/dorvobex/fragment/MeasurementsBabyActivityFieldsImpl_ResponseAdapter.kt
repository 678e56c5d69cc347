/*
 * Converts the MeasurementsBabyActivityFields fragment between JSON responses and Kotlin objects.
 * The outer adapter reads id, type, date, notes and measurements by key name, then passes the
 * measurements object to the nested Measurements adapter. That adapter reads __typename, rewinds,
 * and lets the BabyMeasurements adapter read the same object for its own fields. Writing mirrors
 * this: the outer toJson emits the five keys in a fixed order, and the nested toJson merges
 * __typename and the fragment fields into one object.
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

public object MeasurementsBabyActivityFieldsImpl_ResponseAdapter {
  public object MeasurementsBabyActivityFields :
      Adapter<com.dorvobex.fragment.MeasurementsBabyActivityFields> {
    /**
     * selectName returns a key's position in this list, and the when branches below depend on that
     * order, so index 2 must stay "date".
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "type",
        "date",
        "notes",
        "measurements"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.MeasurementsBabyActivityFields {
      var id: String? = null
      var type: BabyActivityType? = null
      var date: LocalDateTime? = null
      var notes: String? = null
      var measurements: com.dorvobex.fragment.MeasurementsBabyActivityFields.Measurements? = null
      // Keys may arrive in any order, and the loop ends once selectName yields something other
      // than 0 to 4.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = BabyActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> date = LocalDateTimeAdapter().fromJson(reader, customScalarAdapters)
          3 -> notes = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) reads the nested object in buffered form, which is what lets
          // Measurements.fromJson rewind it.
          4 -> measurements = Measurements.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // These checks run only after the whole object is read, so any field still null is reported
      // by its key name.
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
      if (measurements == null) {
        missingField(reader, "measurements")
      }
      return com.dorvobex.fragment.MeasurementsBabyActivityFields(
        id = id,
        type = type,
        date = date,
        notes = notes,
        measurements = measurements
      )
    }

    /**
     * fromJson matches keys by name, so the fixed write order here is not something the reader
     * relies on.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dorvobex.fragment.MeasurementsBabyActivityFields
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("type")
      BabyActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("date")
      LocalDateTimeAdapter().toJson(writer, customScalarAdapters, value.date)
      writer.name("notes")
      StringAdapter.toJson(writer, customScalarAdapters, value.notes)
      writer.name("measurements")
      Measurements.obj(true).toJson(writer, customScalarAdapters, value.measurements)
    }
  }

  public object Measurements :
      Adapter<com.dorvobex.fragment.MeasurementsBabyActivityFields.Measurements> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.MeasurementsBabyActivityFields.Measurements {
      var __typename: String? = null
      // This loop consumes the object while looking for __typename, which is why the reader must
      // be rewound before the fragment adapter reads the same fields.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the BabyMeasurements fragment fields
      reader.rewind()
      // The fragment is parsed before the __typename check, so a missing __typename is reported
      // only after the BabyMeasurements fields have been read.
      val babyMeasurements =
          BabyMeasurementsImpl_ResponseAdapter.BabyMeasurements.fromJson(reader, customScalarAdapters)
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dorvobex.fragment.MeasurementsBabyActivityFields.Measurements(
        __typename = __typename,
        babyMeasurements = babyMeasurements
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dorvobex.fragment.MeasurementsBabyActivityFields.Measurements
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name precedes this call, so the fragment's fields go straight into the same
      // object as __typename rather than under a key of their own.
      BabyMeasurementsImpl_ResponseAdapter.BabyMeasurements.toJson(writer, customScalarAdapters,
          value.babyMeasurements)
    }
  }
}
