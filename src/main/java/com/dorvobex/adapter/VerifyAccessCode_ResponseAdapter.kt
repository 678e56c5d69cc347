/*
 * Converts the VerifyAccessCode response JSON into its Data model and back. Data reads the
 * verifyAccessCode object through the nested adapter, whose obj() wrapper opens and closes that
 * object. The nested adapter reads the single boolean isValid. Both readers fail through
 * checkFieldNotMissing when their field is absent, so the returned models never hold null.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.checkFieldNotMissing
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object VerifyAccessCode_ResponseAdapter {
  /**
   * @return [com.dorvobex.VerifyAccessCode.Data]
   */
  object Data : Adapter<com.dorvobex.VerifyAccessCode.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "verifyAccessCode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.VerifyAccessCode.Data {
      var _verifyAccessCode: com.dorvobex.VerifyAccessCode.VerifyAccessCode? = null
      while (true) {
        // Index 0 matches the only entry of RESPONSE_NAMES, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() is used here without buffering, because nothing in VerifyAccessCode.fromJson
          // rewinds the reader.
          0 -> _verifyAccessCode = VerifyAccessCode.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_verifyAccessCode, "verifyAccessCode")

      return com.dorvobex.VerifyAccessCode.Data(
        _verifyAccessCode!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.VerifyAccessCode.Data
    ) {
      writer.name("verifyAccessCode")
      VerifyAccessCode.obj().toJson(writer, customScalarAdapters, value.verifyAccessCode)
    }
  }

  /**
   * @return [com.dorvobex.VerifyAccessCode.VerifyAccessCode]
   */
  object VerifyAccessCode : Adapter<com.dorvobex.VerifyAccessCode.VerifyAccessCode> {
    val RESPONSE_NAMES: List<String> = listOf(
      "isValid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.VerifyAccessCode.VerifyAccessCode {
      // A boxed Boolean lets null mark an absent isValid, while a JSON false still counts as
      // present and passes the check.
      var _isValid: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isValid = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      checkFieldNotMissing(_isValid, "isValid")

      return com.dorvobex.VerifyAccessCode.VerifyAccessCode(
        _isValid!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.VerifyAccessCode.VerifyAccessCode
    ) {
      writer.name("isValid")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }
}
