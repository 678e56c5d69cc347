/*
 * Converts the pumping upsert mutation's response, whose nested object carries __typename plus the
 * PumpingBabyActivityFields fragment. Data passes that nested object to the inner adapter through
 * obj(true), which buffers it so it can be read twice. The inner adapter picks out __typename,
 * rewinds, then lets the fragment adapter read the whole object again. On write, both parts go
 * into one object.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dorvobex.UpsertPumpingBabyActivity.Data.UpsertPumpingBabyActivity as UpsertPumpingBabyActivity_2
import com.dorvobex.fragment.PumpingBabyActivityFields
import com.dorvobex.fragment.PumpingBabyActivityFieldsImpl_ResponseAdapter

public object UpsertPumpingBabyActivity_ResponseAdapter {
  public object UpsertPumpingBabyActivity : Adapter<UpsertPumpingBabyActivity_2> {
    /**
     * Only __typename is listed, so the first pass skips every other field and leaves it for the
     * fragment adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertPumpingBabyActivity_2 {
      var _typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val __typename = _typename
      // Read the same object again from its start for the fragment fields.
      reader.rewind()
      val pumpingBabyActivityFields: PumpingBabyActivityFields =
          PumpingBabyActivityFieldsImpl_ResponseAdapter.PumpingBabyActivityFields.fromJson(reader,
          customScalarAdapters)
      // This check runs after the fragment read, so a missing __typename is reported only once the
      // fragment adapter has also parsed the object.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return UpsertPumpingBabyActivity_2(__typename, pumpingBabyActivityFields)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsertPumpingBabyActivity_2,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written here: the fragment adapter adds its fields directly into the object
      // already holding __typename, matching how fromJson reads both from one object.
      PumpingBabyActivityFieldsImpl_ResponseAdapter.PumpingBabyActivityFields.toJson(writer,
          customScalarAdapters, value.pumpingBabyActivityFields)
    }
  }

  public object Data : Adapter<com.dorvobex.UpsertPumpingBabyActivity.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("upsertPumpingBabyActivity")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.UpsertPumpingBabyActivity.Data {
      var _upsertPumpingBabyActivity: UpsertPumpingBabyActivity_2? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is needed because the inner fromJson calls reader.rewind(), which relies on
          // the buffered copy of the object. toJson uses the same wrapper.
          0 -> _upsertPumpingBabyActivity = UpsertPumpingBabyActivity.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val upsertPumpingBabyActivity_ = _upsertPumpingBabyActivity
      if (upsertPumpingBabyActivity_ == null) {
        missingField(reader, "upsertPumpingBabyActivity")
      }
      return com.dorvobex.UpsertPumpingBabyActivity.Data(upsertPumpingBabyActivity_)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.UpsertPumpingBabyActivity.Data,
    ) {
      writer.name("upsertPumpingBabyActivity")
      UpsertPumpingBabyActivity.obj(true).toJson(writer, customScalarAdapters,
          value.upsertPumpingBabyActivity)
    }
  }
}
