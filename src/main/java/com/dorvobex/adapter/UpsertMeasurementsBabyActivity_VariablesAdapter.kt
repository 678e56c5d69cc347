/*
 * Writes the measurements upsert mutation's variables as one input entry, whose value the input
 * type's adapter produces; obj() makes it a nested JSON object.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.UpsertMeasurementsBabyActivity
import com.dorvobex.type.adapter.UpsertMeasurementsBabyActivityInput_InputAdapter

public object UpsertMeasurementsBabyActivity_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UpsertMeasurementsBabyActivity,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    UpsertMeasurementsBabyActivityInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
