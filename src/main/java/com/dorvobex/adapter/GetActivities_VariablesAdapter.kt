/*
 * Writes the GetActivities variables as JSON fields: babyId as a string, then babyActivitiesInput
 * as a nested object through its input adapter, inside a variables object that the caller has
 * already opened.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.GetActivities
import com.dorvobex.type.adapter.BabyActivitiesInput_InputAdapter

public object GetActivities_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    `value`: GetActivities,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    writer.name("babyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.babyId)

    writer.name("babyActivitiesInput")
    // obj() opens and closes the nested JSON object around the input's own fields.
    BabyActivitiesInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.babyActivitiesInput)
  }
}
