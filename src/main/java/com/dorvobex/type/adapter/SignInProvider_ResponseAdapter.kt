package com.dorvobex.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dorvobex.type.SignInProvider

// @generated

internal object SignInProvider_ResponseAdapter : Adapter<SignInProvider> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInProvider {
    val rawValue = reader.nextString()!!
    return SignInProvider.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignInProvider,
  ) {
    writer.value(value.rawValue)
  }
}
