/*
 * Writes the operation's variables as JSON: one "input" entry whose value
 * UpsertCryingBabyActivityInput_InputAdapter serializes from value.input, with obj() adding the
 * object braces.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.UpsertCryingBabyActivity
import com.dorvobex.type.adapter.UpsertCryingBabyActivityInput_InputAdapter

object UpsertCryingBabyActivity_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpsertCryingBabyActivity,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    UpsertCryingBabyActivityInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
