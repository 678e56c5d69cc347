package com.dorvobex.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dorvobex.type.PumpingSideInput

// @generated

internal object PumpingSideInput_InputAdapter : Adapter<PumpingSideInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PumpingSideInput = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PumpingSideInput
  ) {
    if (value.timer is Optional.Present) {
      writer.name("timer")
      TimerInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.timer)
    }
    if (value.amount is Optional.Present) {
      writer.name("amount")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
