package com.dorvobex.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dorvobex.type.SignInInput
import uk.co.zalrilix.purplecrying.adapters.EmailAddressAdapter

// @generated

internal object SignInInput_InputAdapter : Adapter<SignInInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInInput
      = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SignInInput,
  ) {
    writer.name("email")
    EmailAddressAdapter().toJson(writer, customScalarAdapters, value.email)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}
