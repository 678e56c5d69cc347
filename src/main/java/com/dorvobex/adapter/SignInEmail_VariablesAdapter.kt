/*
 * Writes the SignInEmail operation's variables, delegating the single signInInput object to
 * SignInInput_InputAdapter.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.SignInEmail
import com.dorvobex.type.adapter.SignInInput_InputAdapter

@Suppress(
  "RedundantVisibilityModifier",
  "UNUSED_PARAMETER",
  "LocalVariableName",
  "FunctionName",
  "RegExpRedundantEscape",
  "PropertyName",
  "RemoveRedundantQualifierName"
)
public object SignInEmail_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: SignInEmail,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // No object is begun or ended here, so this key/value pair lands in whatever object the caller
    // has already opened.
    writer.name("signInInput")
    SignInInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.signInInput)
  }
}
