/*
 * Turns the JSON response of the diaper upsert mutation into Kotlin objects and back. Data reads
 * the top-level upsertDiaperBabyActivity field and hands its nested object to the inner
 * UpsertDiaperBabyActivity adapter through obj(), which opens and closes that object around the
 * inner read or write. The inner adapter reads only the id string. Both readers collect fields
 * into nullable locals until selectName finds no further listed name, then fail through
 * missingField if a required field never appeared.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dorvobex.UpsertDiaperBabyActivity.UpsertDiaperBabyActivity as UpsertDiaperBabyActivity_2

public object UpsertDiaperBabyActivity_ResponseAdapter {
  public object UpsertDiaperBabyActivity : Adapter<UpsertDiaperBabyActivity_2> {
    /**
     * Order matters: selectName returns an index into this list, so index 0 is the id branch in
     * fromJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertDiaperBabyActivity_2 {
      var _id: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val id_ = _id
      // missingField throws, so the constructor below only ever receives a non-null id; a response
      // without id aborts the parse instead of yielding a partial object.
      if (id_ == null) {
        missingField(reader, "id")
      }
      return UpsertDiaperBabyActivity_2(id_)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsertDiaperBabyActivity_2,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  public object Data : Adapter<com.dorvobex.UpsertDiaperBabyActivity.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("upsertDiaperBabyActivity")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.UpsertDiaperBabyActivity.Data {
      var _upsertDiaperBabyActivity: UpsertDiaperBabyActivity_2? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _upsertDiaperBabyActivity = UpsertDiaperBabyActivity.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val upsertDiaperBabyActivity_ = _upsertDiaperBabyActivity
      if (upsertDiaperBabyActivity_ == null) {
        missingField(reader, "upsertDiaperBabyActivity")
      }
      return com.dorvobex.UpsertDiaperBabyActivity.Data(upsertDiaperBabyActivity_)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.UpsertDiaperBabyActivity.Data,
    ) {
      writer.name("upsertDiaperBabyActivity")
      UpsertDiaperBabyActivity.obj().toJson(writer, customScalarAdapters,
          value.upsertDiaperBabyActivity)
    }
  }
}
