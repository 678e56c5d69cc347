/*
 * Writes the ChangePassword operation's variables as JSON, putting the input value under the key
 * "input" as an object built by ChangePasswordInput_InputAdapter.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.ChangePassword
import com.dorvobex.type.adapter.ChangePasswordInput_InputAdapter

public object ChangePassword_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: ChangePassword,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Only a name is written here, so the caller must already have opened the enclosing JSON
    // object.
    writer.name("input")
    ChangePasswordInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
