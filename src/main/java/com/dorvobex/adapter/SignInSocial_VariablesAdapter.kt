/*
 * Writes the SignInSocial operation's variables, handing the single input object to
 * SignInUpWithProviderInput_InputAdapter.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.SignInSocial
import com.dorvobex.type.adapter.SignInUpWithProviderInput_InputAdapter

@Suppress(
  "RedundantVisibilityModifier",
  "UNUSED_PARAMETER",
  "LocalVariableName",
  "FunctionName",
  "RegExpRedundantEscape",
  "PropertyName",
  "RemoveRedundantQualifierName"
)
public object SignInSocial_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SignInSocial,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // This only emits the name/value pair, so the caller must already have begun the enclosing
    // variables object.
    writer.name("input")
    SignInUpWithProviderInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
