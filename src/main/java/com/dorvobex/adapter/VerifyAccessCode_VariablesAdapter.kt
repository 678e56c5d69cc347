/*
 * Writes the verification variables as one field named input, serialized from value.input by the
 * input-type adapter. The writer must already be inside an object, since the method starts with a
 * field name.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.VerifyAccessCode
import com.dorvobex.type.adapter.VerifyAccessCodeInput_InputAdapter

object VerifyAccessCode_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: VerifyAccessCode,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    VerifyAccessCodeInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.input)
  }
}
