/*
 * Writes the single "recoverAccessCodeInput" variable as a nested JSON object through its input
 * adapter. The caller must already have opened the enclosing variables object, because only a name
 * is written here.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.RecoverAccessCode
import com.dorvobex.type.adapter.RecoverAccessCodeInput_InputAdapter

object RecoverAccessCode_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: RecoverAccessCode,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("recoverAccessCodeInput")
        RecoverAccessCodeInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.recoverAccessCodeInput)
    }
}
