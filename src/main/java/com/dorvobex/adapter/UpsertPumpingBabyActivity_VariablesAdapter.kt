/*
 * Writes the pumping upsert mutation's variables as one input entry, delegating its value to the
 * input type's adapter. obj() writes that value as a nested object inside the object the caller
 * opened.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.UpsertPumpingBabyActivity
import com.dorvobex.type.adapter.UpsertPumpingBabyActivityInput_InputAdapter

public object UpsertPumpingBabyActivity_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UpsertPumpingBabyActivity,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    UpsertPumpingBabyActivityInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
