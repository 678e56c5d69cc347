/*
 * Writes the SignUpEmail operation's variables as JSON: the "signUpInput" key, then the input
 * value serialized by SignUpInput_InputAdapter.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
        "RemoveEmptyPrimaryConstructor", "unused", "DEPRECATION")

package com.dorvobex.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.type.adapter.SignUpInput_InputAdapter

object SignUpEmail_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: com.dorvobex.SignUpEmail,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("signUpInput")
    // obj() writes the enclosing braces, so the input adapter writes only the fields inside them.
    SignUpInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.signUpInput)
  }
}
