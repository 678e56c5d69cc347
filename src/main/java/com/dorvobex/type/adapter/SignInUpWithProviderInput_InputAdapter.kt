package com.dorvobex.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.dorvobex.type.SignInUpWithProviderInput

// @generated

internal object SignInUpWithProviderInput_InputAdapter : Adapter<SignInUpWithProviderInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SignInUpWithProviderInput = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignInUpWithProviderInput,
  ) {
    writer.name("provider")
    SignInProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.provider)
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.name)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.email)
    }
    if (value.accessCode is Optional.Present) {
      writer.name("accessCode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.accessCode)
    }
  }
}
