/*
 * Reads and writes the UpsertBabyProfile response. Data finds "upsertBaby" and passes its object
 * to UpsertBaby, which keeps "__typename" and takes the remaining fields from
 * BabyProfileImpl_ResponseAdapter. UpsertBaby scans the object once for "__typename", rewinds, and
 * lets the fragment adapter scan it again, so the same JSON is read twice. Writing puts
 * "__typename" first, then the fragment's fields, all in one object.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
        "RemoveEmptyPrimaryConstructor", "unused", "DEPRECATION")

package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dorvobex.fragment.BabyProfileImpl_ResponseAdapter

object UpsertBabyProfile_ResponseAdapter {

  object Data : Adapter<com.dorvobex.UpsertBabyProfile.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.UpsertBabyProfile.Data {
      var _upsertBaby: com.dorvobex.UpsertBabyProfile.UpsertBaby? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that the rewind inside UpsertBaby.fromJson can
          // return to the object's start.
          0 -> _upsertBaby = UpsertBaby.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dorvobex.UpsertBabyProfile.Data(
        upsertBaby = _upsertBaby ?: missingField(reader, "upsertBaby")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.UpsertBabyProfile.Data) {
      writer.name("upsertBaby")
      UpsertBaby.obj(true).toJson(writer, customScalarAdapters, value.upsertBaby)
    }

    val RESPONSE_NAMES: List<String> = listOf("upsertBaby")
  }

  object UpsertBaby : Adapter<com.dorvobex.UpsertBabyProfile.UpsertBaby> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.UpsertBabyProfile.UpsertBaby {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only "__typename" is kept here; the other keys are read by the fragment adapter after
          // the rewind.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Resets the reader to the start of the upsertBaby object, so BabyProfile sees every key,
      // including any that came before "__typename".
      reader.rewind()
      val babyProfile = BabyProfileImpl_ResponseAdapter.BabyProfile.fromJson(reader, customScalarAdapters)
      // The fragment is parsed before this check, so a missing "__typename" is reported only after
      // the fragment read has succeeded.
      return com.dorvobex.UpsertBabyProfile.UpsertBaby(
        __typename = _typename ?: missingField(reader, "__typename"),
        babyProfile = babyProfile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.UpsertBabyProfile.UpsertBaby) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BabyProfileImpl_ResponseAdapter.BabyProfile.toJson(writer, customScalarAdapters, value.babyProfile)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
