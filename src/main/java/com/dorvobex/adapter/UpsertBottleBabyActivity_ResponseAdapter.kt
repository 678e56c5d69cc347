/*
 * Converts the JSON response of the bottle activity upsert into typed objects and back.
 * Data.fromJson finds the single top-level field and hands its object to the inner
 * UpsertBottleBabyActivity adapter, wrapped by obj(true) so the object is buffered. The inner
 * adapter first scans that object for __typename, then rewinds it so
 * BottleBabyActivityImpl_ResponseAdapter can read the fragment fields from the same object. toJson
 * follows the same path in the other direction, with obj(true) writing the braces around the
 * fields that both inner writers emit.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dorvobex.fragment.BottleBabyActivityImpl_ResponseAdapter

object UpsertBottleBabyActivity_ResponseAdapter {
  object UpsertBottleBabyActivity :
      Adapter<com.dorvobex.UpsertBottleBabyActivity.UpsertBottleBabyActivity> {
    /**
     * __typename is the only name this adapter matches itself; every other field of the object is
     * left to the fragment adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.UpsertBottleBabyActivity.UpsertBottleBabyActivity {
      var __typename: String? = null
      // Each match at index 0 stores __typename, and any other result from selectName ends the
      // scan.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment fields from the same object again
      reader.rewind()
      // The rewind above works only because Data reads this object through obj(true), which
      // buffers it, so the fragment adapter starts again from the object's first field.
      val bottleBabyActivity =
          BottleBabyActivityImpl_ResponseAdapter.BottleBabyActivity.fromJson(reader,
          customScalarAdapters)
      // If __typename never appeared, missingField throws instead of a value being built with a
      // null type name.
      return com.dorvobex.UpsertBottleBabyActivity.UpsertBottleBabyActivity(
        __typename = __typename ?: missingField(reader, "__typename"),
        bottleBabyActivity = bottleBabyActivity
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dorvobex.UpsertBottleBabyActivity.UpsertBottleBabyActivity
    ) {
      // No beginObject is written here, because the caller's obj(true) opens and closes the
      // object, so __typename and the fragment fields end up in one JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BottleBabyActivityImpl_ResponseAdapter.BottleBabyActivity.toJson(writer, customScalarAdapters,
          value.bottleBabyActivity)
    }
  }

  object Data : Adapter<com.dorvobex.UpsertBottleBabyActivity.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "upsertBottleBabyActivity"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.UpsertBottleBabyActivity.Data {
      var _upsertBottleBabyActivity: com.dorvobex.UpsertBottleBabyActivity.UpsertBottleBabyActivity? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers this nested object, which the inner adapter's rewind needs.
          0 -> _upsertBottleBabyActivity =
              UpsertBottleBabyActivity_ResponseAdapter.UpsertBottleBabyActivity.obj(
              true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without upsertBottleBabyActivity makes missingField throw rather than yield a
      // Data.
      return com.dorvobex.UpsertBottleBabyActivity.Data(
        upsertBottleBabyActivity = _upsertBottleBabyActivity ?: missingField(reader,
            "upsertBottleBabyActivity")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dorvobex.UpsertBottleBabyActivity.Data
    ) {
      writer.name("upsertBottleBabyActivity")
      UpsertBottleBabyActivity_ResponseAdapter.UpsertBottleBabyActivity.obj(true).toJson(
          writer, customScalarAdapters, value.upsertBottleBabyActivity)
    }
  }
}
