/*
 * Writes the variables of the sleeping-activity upsert mutation into a JSON object that the caller
 * has already opened.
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
import com.dorvobex.UpsertSleepingBabyActivity
import com.dorvobex.type.adapter.UpsertSleepingBabyActivityInput_InputAdapter

object UpsertSleepingBabyActivity_VariablesAdapter {
  fun serializeVariables(
    writer: JsonWriter,
    `value`: UpsertSleepingBabyActivity,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The only variable is input, written by its input-type adapter; obj() puts braces around that
    // adapter's fields so it becomes a nested object.
    writer.name("input")
    UpsertSleepingBabyActivityInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.`input`)
  }
}
