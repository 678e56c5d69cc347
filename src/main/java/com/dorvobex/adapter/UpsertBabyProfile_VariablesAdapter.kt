/*
 * Serializes the UpsertBabyProfile variables: the "input" key is written, then
 * UpsertBabyInput_InputAdapter writes the value's fields inside the object that obj() opens and
 * closes.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
        "RemoveEmptyPrimaryConstructor", "unused", "DEPRECATION")

package com.dorvobex.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.type.adapter.UpsertBabyInput_InputAdapter

object UpsertBabyProfile_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    value: com.dorvobex.UpsertBabyProfile,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("input")
    // The key written must match the variable name the operation declares, because GraphQL binds
    // variables by name.
    UpsertBabyInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
