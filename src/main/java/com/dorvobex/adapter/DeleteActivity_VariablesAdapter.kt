/*
 * Writes the DeleteActivity operation's single variable, the activityId string, as one name-value
 * pair inside a JSON object the caller has already opened.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.dorvobex.DeleteActivity

public object DeleteActivity_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: DeleteActivity,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("activityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.activityId)
  }
}
