/*
 * Converts the measurements upsert mutation's response between JSON and Kotlin objects. Data
 * handles the outer object with its single upsertMeasurementsBabyActivity field. It delegates that
 * field's nested object to the inner adapter, wrapped by obj() so the braces are read and written
 * around it. The inner adapter reads and writes just the id string, and toJson writes the same
 * shape fromJson expects.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dorvobex.UpsertMeasurementsBabyActivity.UpsertMeasurementsBabyActivity as UpsertMeasurementsBabyActivity_2

public object UpsertMeasurementsBabyActivity_ResponseAdapter {
  public object UpsertMeasurementsBabyActivity : Adapter<UpsertMeasurementsBabyActivity_2> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertMeasurementsBabyActivity_2 {
      var _id: String? = null
      // Fields can arrive in any order, and unlisted ones are skipped by selectName. The loop ends
      // through the else branch once no further name from RESPONSE_NAMES remains.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val id_ = _id
      // If the response had no id, missingField throws, so a partial object is never built.
      if (id_ == null) {
        missingField(reader, "id")
      }
      return UpsertMeasurementsBabyActivity_2(id_)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsertMeasurementsBabyActivity_2,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object Data : Adapter<com.dorvobex.UpsertMeasurementsBabyActivity.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("upsertMeasurementsBabyActivity")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.UpsertMeasurementsBabyActivity.Data {
      var _upsertMeasurementsBabyActivity: UpsertMeasurementsBabyActivity_2? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _upsertMeasurementsBabyActivity = UpsertMeasurementsBabyActivity.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val upsertMeasurementsBabyActivity_ = _upsertMeasurementsBabyActivity
      // The same rule holds for the outer field: a response lacking upsertMeasurementsBabyActivity
      // fails here instead of returning an empty Data.
      if (upsertMeasurementsBabyActivity_ == null) {
        missingField(reader, "upsertMeasurementsBabyActivity")
      }
      return com.dorvobex.UpsertMeasurementsBabyActivity.Data(upsertMeasurementsBabyActivity_)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.UpsertMeasurementsBabyActivity.Data,
    ) {
      writer.name("upsertMeasurementsBabyActivity")
      UpsertMeasurementsBabyActivity.obj().toJson(writer, customScalarAdapters,
          value.upsertMeasurementsBabyActivity)
    }
  }
}
