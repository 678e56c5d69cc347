package com.dorvobex.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.type.BreastFeedingSideInput

// @generated

internal object BreastFeedingSideInput_InputAdapter : Adapter<BreastFeedingSideInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BreastFeedingSideInput
      = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BreastFeedingSideInput,
  ) {
    writer.name("timer")
    TimerInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.timer)
  }
}
