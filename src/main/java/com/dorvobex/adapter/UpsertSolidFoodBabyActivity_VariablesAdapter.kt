/*
 * Writes the solid-food upsert mutation's variables into a JSON object that the caller opens and
 * closes.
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
import com.dorvobex.UpsertSolidFoodBabyActivity
import com.dorvobex.type.adapter.UpsertSolidFoodBabyActivityInput_InputAdapter

object UpsertSolidFoodBabyActivity_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: UpsertSolidFoodBabyActivity,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // A single variable, input, is written under that name; obj() adds braces around the input
    // adapter's fields so they become a nested object.
    writer.name("input")
    UpsertSolidFoodBabyActivityInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.`input`)
  }
}
