/*
 * Converts the JSON response of the sleeping-activity upsert mutation to and from its Kotlin data
 * classes. Data reads the single top-level field and hands its object to the nested
 * UpsertSleepingBabyActivity adapter. That adapter reads __typename, rewinds the same object, and
 * lets the fragment adapter read the remaining fields. Because of that rewind, the nested object
 * is always read through obj(true), which buffers it first.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_PARAMETER",
  "unused",
  "USELESS_CAST",
  "USELESS_IS_CHECK",
  "CAN_BE_VAL",
  "ClassName",
  "RemoveUnnecessaryParentheses"
)

package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dorvobex.fragment.SleepingBabyActivityFieldsImpl_ResponseAdapter

object UpsertSleepingBabyActivity_ResponseAdapter {
  object Data : Adapter<com.dorvobex.UpsertSleepingBabyActivity.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so 0 means the mutation
     * field was found; any other result ends the read loop.
     */
    val RESPONSE_NAMES = listOf("upsertSleepingBabyActivity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.UpsertSleepingBabyActivity.Data {
      var _upsertSleepingBabyActivity: com.dorvobex.UpsertSleepingBabyActivity.Data.UpsertSleepingBabyActivity? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that the inner adapter can rewind it and read
          // it twice.
          0 -> _upsertSleepingBabyActivity =
              UpsertSleepingBabyActivity.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never appeared, the variable is still null, and missingField raises an error
      // instead of building a Data.
      return com.dorvobex.UpsertSleepingBabyActivity.Data(
        upsertSleepingBabyActivity = _upsertSleepingBabyActivity ?: missingField(reader, "upsertSleepingBabyActivity")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.UpsertSleepingBabyActivity.Data) {
      // Only the name and value are written here; the braces of the enclosing object come from
      // whatever wraps this adapter, such as obj().
      writer.name("upsertSleepingBabyActivity")
      UpsertSleepingBabyActivity.obj(true).toJson(writer, customScalarAdapters, value.upsertSleepingBabyActivity)
    }
  }

  object UpsertSleepingBabyActivity : Adapter<com.dorvobex.UpsertSleepingBabyActivity.Data.UpsertSleepingBabyActivity> {
    /**
     * Only __typename is read directly; every other field of this object is left for the fragment
     * adapter after the rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.UpsertSleepingBabyActivity.Data.UpsertSleepingBabyActivity {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the current object so the fragment adapter sees all of
      // its fields again; this works only because the caller supplied a buffered reader through
      // obj(true).
      reader.rewind()
      val sleepingBabyActivityFields =
          SleepingBabyActivityFieldsImpl_ResponseAdapter.SleepingBabyActivityFields
              .fromJson(reader, customScalarAdapters)
      return com.dorvobex.UpsertSleepingBabyActivity.Data.UpsertSleepingBabyActivity(
        __typename = _typename ?: missingField(reader, "__typename"),
        sleepingBabyActivityFields = sleepingBabyActivityFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.UpsertSleepingBabyActivity.Data.UpsertSleepingBabyActivity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename,
      // matching how fromJson read both from one object.
      SleepingBabyActivityFieldsImpl_ResponseAdapter.SleepingBabyActivityFields.toJson(writer, customScalarAdapters, value.sleepingBabyActivityFields)
    }
  }
}
