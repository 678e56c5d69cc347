/*
 * Maps the JSON response of the solid-food upsert mutation to and from Kotlin objects. The Data
 * adapter reads the single top-level field and passes its object to the nested adapter, which
 * returns an UpsertSolidFoodBabyActivity_2. The nested adapter takes __typename itself, rewinds,
 * and hands the same object to the solid-food fragment adapter. Reading through obj(true) buffers
 * the object so that the second pass is possible.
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
import com.dorvobex.fragment.SolidFoodBabyActivityImpl_ResponseAdapter

object UpsertSolidFoodBabyActivity_ResponseAdapter {
  object Data : Adapter<com.dorvobex.UpsertSolidFoodBabyActivity.Data> {
    /**
     * Index 0 in this list is the only field selectName can match; a result of -1 or anything else
     * stops the loop.
     */
    val RESPONSE_NAMES = listOf("upsertSolidFoodBabyActivity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.UpsertSolidFoodBabyActivity.Data {
      var _upsertSolidFoodBabyActivity: com.dorvobex.UpsertSolidFoodBabyActivity.UpsertSolidFoodBabyActivity_2? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested value is read with a buffered obj(true) wrapper because the inner adapter
          // rewinds and reads its object twice.
          0 -> _upsertSolidFoodBabyActivity =
              UpsertSolidFoodBabyActivity.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without this field leaves the variable null, so missingField raises an error
      // rather than returning a partial Data.
      return com.dorvobex.UpsertSolidFoodBabyActivity.Data(
        upsertSolidFoodBabyActivity = _upsertSolidFoodBabyActivity ?: missingField(reader, "upsertSolidFoodBabyActivity")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.UpsertSolidFoodBabyActivity.Data) {
      // The caller's wrapper opens and closes the JSON object; this method writes only the single
      // field inside it.
      writer.name("upsertSolidFoodBabyActivity")
      UpsertSolidFoodBabyActivity.obj(true).toJson(writer, customScalarAdapters, value.upsertSolidFoodBabyActivity)
    }
  }

  object UpsertSolidFoodBabyActivity : Adapter<com.dorvobex.UpsertSolidFoodBabyActivity.UpsertSolidFoodBabyActivity_2> {
    /**
     * __typename is captured here; all other fields of the object belong to the fragment adapter.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.UpsertSolidFoodBabyActivity.UpsertSolidFoodBabyActivity_2 {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Going back to the start of the object lets the fragment adapter read every field,
      // including __typename, from the beginning; without buffering from obj(true) this rewind
      // could not happen.
      reader.rewind()
      val solidFoodBabyActivity =
          SolidFoodBabyActivityImpl_ResponseAdapter.SolidFoodBabyActivity.fromJson(reader,
          customScalarAdapters)
      return com.dorvobex.UpsertSolidFoodBabyActivity.UpsertSolidFoodBabyActivity_2(
        __typename = _typename ?: missingField(reader, "__typename"),
        solidFoodBabyActivity = solidFoodBabyActivity
      )
    }

    /**
     * Writes __typename first and then lets the fragment adapter add its fields to the same open
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.UpsertSolidFoodBabyActivity.UpsertSolidFoodBabyActivity_2) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      SolidFoodBabyActivityImpl_ResponseAdapter.SolidFoodBabyActivity.toJson(writer,
          customScalarAdapters, value.solidFoodBabyActivity)
    }
  }
}
