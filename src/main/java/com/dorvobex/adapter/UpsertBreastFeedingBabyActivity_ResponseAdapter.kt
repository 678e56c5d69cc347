/*
 * Converts the JSON response of the breast feeding activity upsert into typed objects and back.
 * Data.fromJson finds the single top-level field and reads its object through obj(true), which
 * buffers it for the inner UpsertBreastFeedingBabyActivity adapter. That adapter builds an
 * UpsertedBreastFeedingBabyActivity in two passes: it reads __typename first, then rewinds and
 * lets BreastFeedingActivityDetailsImpl_ResponseAdapter read the fragment fields from the same
 * object. toJson mirrors this, writing __typename and the fragment fields inside the one object
 * that obj(true) opens and closes.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dorvobex.fragment.BreastFeedingActivityDetailsImpl_ResponseAdapter

object UpsertBreastFeedingBabyActivity_ResponseAdapter {
  object UpsertBreastFeedingBabyActivity :
      Adapter<com.dorvobex.UpsertBreastFeedingBabyActivity.UpsertedBreastFeedingBabyActivity> {
    /**
     * __typename is the only name matched here; the details fragment picks up the remaining fields
     * on the second pass.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.UpsertBreastFeedingBabyActivity.UpsertedBreastFeedingBabyActivity {
      var __typename: String? = null
      // Each match at index 0 stores __typename, and any other result from selectName ends the
      // first pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment fields from the same object again
      reader.rewind()
      // This second read is possible only because the reader is buffered by the obj(true) wrapper
      // in Data.fromJson; the rewind above puts it back at the object's first field.
      val breastFeedingActivityDetails =
          BreastFeedingActivityDetailsImpl_ResponseAdapter.BreastFeedingActivityDetails.fromJson(
          reader, customScalarAdapters)
      // A missing __typename makes missingField throw, so a built value always carries a non-null
      // type name.
      return com.dorvobex.UpsertBreastFeedingBabyActivity.UpsertedBreastFeedingBabyActivity(
        __typename = __typename ?: missingField(reader, "__typename"),
        breastFeedingActivityDetails = breastFeedingActivityDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dorvobex.UpsertBreastFeedingBabyActivity.UpsertedBreastFeedingBabyActivity
    ) {
      // The surrounding braces come from obj(true) in Data.toJson, so this writer and the fragment
      // writer both add fields to the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BreastFeedingActivityDetailsImpl_ResponseAdapter.BreastFeedingActivityDetails.toJson(writer,
          customScalarAdapters, value.breastFeedingActivityDetails)
    }
  }

  object Data : Adapter<com.dorvobex.UpsertBreastFeedingBabyActivity.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "upsertBreastFeedingBabyActivity"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.UpsertBreastFeedingBabyActivity.Data {
      var _upsertBreastFeedingBabyActivity:
          com.dorvobex.UpsertBreastFeedingBabyActivity.UpsertedBreastFeedingBabyActivity? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers this object so the inner adapter can rewind it for the fragment
          // pass.
          0 -> _upsertBreastFeedingBabyActivity =
              UpsertBreastFeedingBabyActivity_ResponseAdapter.UpsertBreastFeedingBabyActivity.obj(
              true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the top-level field is absent, missingField throws instead of returning a Data.
      return com.dorvobex.UpsertBreastFeedingBabyActivity.Data(
        upsertBreastFeedingBabyActivity = _upsertBreastFeedingBabyActivity ?: missingField(reader,
            "upsertBreastFeedingBabyActivity")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dorvobex.UpsertBreastFeedingBabyActivity.Data
    ) {
      writer.name("upsertBreastFeedingBabyActivity")
      UpsertBreastFeedingBabyActivity_ResponseAdapter.UpsertBreastFeedingBabyActivity.obj(
          true).toJson(writer, customScalarAdapters, value.upsertBreastFeedingBabyActivity)
    }
  }
}
