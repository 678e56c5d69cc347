/*
 * Converts the JSON response of the crying activity upsert into typed objects and back.
 * Data.fromJson finds the single top-level field and reads its object through obj(true), so the
 * object is buffered. The inner UpsertCryingBabyActivity adapter scans that object for __typename,
 * then rewinds it so CryingBabyActivityImpl_ResponseAdapter can read the fragment fields from the
 * start. toJson reverses this, and obj(true) supplies the braces that enclose both inner writers'
 * fields.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dorvobex.fragment.CryingBabyActivityImpl_ResponseAdapter

object UpsertCryingBabyActivity_ResponseAdapter {
  object UpsertCryingBabyActivity :
      Adapter<com.dorvobex.UpsertCryingBabyActivity.UpsertedCryingBabyActivity> {
    /**
     * __typename is the only name matched here; the crying activity fragment reads everything else
     * after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.UpsertCryingBabyActivity.UpsertedCryingBabyActivity {
      var __typename: String? = null
      // Each match at index 0 stores __typename, and any other index from selectName ends the
      // scan.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment fields from the same object again
      reader.rewind()
      // This read depends on the rewind above, which works because the obj(true) wrapper in
      // Data.fromJson buffered the object; the fragment adapter therefore sees every field,
      // including ones already passed.
      val cryingBabyActivity =
          CryingBabyActivityImpl_ResponseAdapter.CryingBabyActivity.fromJson(reader,
          customScalarAdapters)
      // missingField throws when __typename was never read, so no value is built without it.
      return com.dorvobex.UpsertCryingBabyActivity.UpsertedCryingBabyActivity(
        __typename = __typename ?: missingField(reader, "__typename"),
        cryingBabyActivity = cryingBabyActivity
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dorvobex.UpsertCryingBabyActivity.UpsertedCryingBabyActivity
    ) {
      // No beginObject here: the caller's obj(true) writes the braces, keeping __typename and the
      // fragment fields in one JSON object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CryingBabyActivityImpl_ResponseAdapter.CryingBabyActivity.toJson(writer, customScalarAdapters,
          value.cryingBabyActivity)
    }
  }

  object Data : Adapter<com.dorvobex.UpsertCryingBabyActivity.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "upsertCryingBabyActivity"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.UpsertCryingBabyActivity.Data {
      var _upsertCryingBabyActivity: com.dorvobex.UpsertCryingBabyActivity.UpsertedCryingBabyActivity? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers this nested object, which the inner adapter's rewind needs.
          0 -> _upsertCryingBabyActivity =
              UpsertCryingBabyActivity_ResponseAdapter.UpsertCryingBabyActivity.obj(
              true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking upsertCryingBabyActivity makes missingField throw rather than return a
      // Data.
      return com.dorvobex.UpsertCryingBabyActivity.Data(
        upsertCryingBabyActivity = _upsertCryingBabyActivity ?: missingField(reader,
            "upsertCryingBabyActivity")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dorvobex.UpsertCryingBabyActivity.Data
    ) {
      writer.name("upsertCryingBabyActivity")
      UpsertCryingBabyActivity_ResponseAdapter.UpsertCryingBabyActivity.obj(true).toJson(
          writer, customScalarAdapters, value.upsertCryingBabyActivity)
    }
  }
}
