/*
 * Writes the user-profile upsert mutation's variables into a JSON object that the caller has
 * already opened.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_PARAMETER",
  "unused",
  "USELESS_CAST",
  "USELESS_IS_CHECK",
  "CAN_BE_VAL",
  "ClassName",
  "RemoveUnnecessaryParentheses"
)

package com.dorvobex.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.UpsertUserProfile
import com.dorvobex.type.adapter.UpdateUserInput_InputAdapter

object UpsertUserProfile_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: UpsertUserProfile,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variable is named input, and its value is written with UpdateUserInput's adapter, with
    // obj() adding braces around its fields.
    writer.name("input")
    UpdateUserInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.`input`)
  }
}
