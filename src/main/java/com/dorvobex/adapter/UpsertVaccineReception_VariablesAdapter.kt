/*
 * Writes the operation's variables as a single field named input, serialized from value.input by
 * the input-type adapter. It starts with a field name, so the writer must already be inside an
 * object.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.UpsertVaccineReception
import com.dorvobex.type.adapter.UpsertVaccinationBabyActivityInput_InputAdapter

object UpsertVaccineReception_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: UpsertVaccineReception,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    UpsertVaccinationBabyActivityInput_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.input)
  }
}
