package com.dorvobex.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.dorvobex.type.RecoverAccessCodeInput
import uk.co.zalrilix.purplecrying.adapters.EmailAddressAdapter

// @generated

internal object RecoverAccessCodeInput_InputAdapter : Adapter<RecoverAccessCodeInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecoverAccessCodeInput
      = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RecoverAccessCodeInput,
  ) {
    writer.name("email")
    EmailAddressAdapter().toJson(writer, customScalarAdapters, value.email)
    writer.name("organizationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.organizationId)
  }
}
