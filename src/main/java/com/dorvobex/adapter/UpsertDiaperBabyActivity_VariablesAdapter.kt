/*
 * Writes the variables of the diaper upsert mutation: a single input entry whose value comes from
 * the input type's adapter, wrapped by obj() so it appears as a nested JSON object.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.UpsertDiaperBabyActivity
import com.dorvobex.type.adapter.UpsertDiaperBabyActivityInput_InputAdapter

public object UpsertDiaperBabyActivity_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: UpsertDiaperBabyActivity,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    UpsertDiaperBabyActivityInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
