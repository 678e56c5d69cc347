/*
 * Writes the "email" variable through an EmailAddressAdapter created anew on each call. It writes
 * into a variables object that the caller must already have opened.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.dorvobex.RequestPasswordReset
import uk.co.zalrilix.purplecrying.adapters.EmailAddressAdapter

object RequestPasswordReset_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: RequestPasswordReset,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("email")
        EmailAddressAdapter().toJson(writer, customScalarAdapters, value.email)
    }
}
