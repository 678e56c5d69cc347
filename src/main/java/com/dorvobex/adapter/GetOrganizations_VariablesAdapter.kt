/*
 * Writes the variables of a GetOrganizations operation as JSON. The only entry is
 * "organizationsInput", written through OrganizationsInput_InputAdapter wrapped in obj(), which
 * supplies the surrounding braces.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.GetOrganizations
import com.dorvobex.type.adapter.OrganizationsInput_InputAdapter

object GetOrganizations_VariablesAdapter {
  fun serializeVariables(writer: JsonWriter, value: GetOrganizations, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("organizationsInput")
    OrganizationsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.organizationsInput)
  }
}
