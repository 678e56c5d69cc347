/*
 * Writes the "refreshToken" variable as a JSON string. The caller must have opened the variables
 * object already, because only the name and value are written here.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.dorvobex.RefreshAccessToken

object RefreshAccessToken_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: RefreshAccessToken,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("refreshToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }
}
