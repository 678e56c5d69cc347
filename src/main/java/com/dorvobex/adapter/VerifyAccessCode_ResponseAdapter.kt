package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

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
      var _verifyAccessCode: com.dorvobex.VerifyAccessCode.VerifyAccessCode_2? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _verifyAccessCode = Adapters.obj(VerifyAccessCode).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws when verifyAccessCode is absent, so the !! below never sees null.
      Assertions.checkFieldNotMissing(_verifyAccessCode, "verifyAccessCode")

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
      Adapters.obj(VerifyAccessCode).toJson(writer, customScalarAdapters, value.verifyAccessCode)
    }
  }

  /**
   * @return [com.dorvobex.VerifyAccessCode.VerifyAccessCode_2]
   */
  object VerifyAccessCode : Adapter<com.dorvobex.VerifyAccessCode.VerifyAccessCode_2> {
    val RESPONSE_NAMES: List<String> = listOf(
      "isValid"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.VerifyAccessCode.VerifyAccessCode_2 {
      var _isValid: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isValid = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without isValid throws here rather than defaulting to false.
      Assertions.checkFieldNotMissing(_isValid, "isValid")

      return com.dorvobex.VerifyAccessCode.VerifyAccessCode_2(
        _isValid!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.VerifyAccessCode.VerifyAccessCode_2
    ) {
      writer.name("isValid")
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isValid)
    }
  }
}
