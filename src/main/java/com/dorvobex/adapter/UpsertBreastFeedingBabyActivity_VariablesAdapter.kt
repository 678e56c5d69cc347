/*
 * Writes the operation's variables as JSON: one "input" entry holding value.input, which
 * UpsertBreastFeedingBabyActivityInput_InputAdapter serializes inside the object braces that obj()
 * adds.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.UpsertBreastFeedingBabyActivity
import com.dorvobex.type.adapter.UpsertBreastFeedingBabyActivityInput_InputAdapter

object UpsertBreastFeedingBabyActivity_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: UpsertBreastFeedingBabyActivity,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("input")
    UpsertBreastFeedingBabyActivityInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
