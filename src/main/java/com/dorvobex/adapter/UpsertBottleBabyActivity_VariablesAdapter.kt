/*
 * Writes the operation's variables as JSON: one "input" entry whose value
 * UpsertBottleBabyActivityInput_InputAdapter serializes from value.input, with obj() writing the
 * object braces around it.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.UpsertBottleBabyActivity
import com.dorvobex.type.adapter.UpsertBottleBabyActivityInput_InputAdapter

object UpsertBottleBabyActivity_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpsertBottleBabyActivity,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    UpsertBottleBabyActivityInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
