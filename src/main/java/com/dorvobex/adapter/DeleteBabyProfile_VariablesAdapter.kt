/*
 * Writes the DeleteBabyProfile operation's one variable as a string under the key "deleteBabyId",
 * inside a JSON object the caller has already opened.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.dorvobex.DeleteBabyProfile

public object DeleteBabyProfile_VariablesAdapter {
  public fun serializeVariables(
    writer: JsonWriter,
    value: DeleteBabyProfile,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.name("deleteBabyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.deleteBabyId)
  }
}
