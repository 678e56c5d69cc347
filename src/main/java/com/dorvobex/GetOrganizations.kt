/*
 * Defines a GraphQL query that fetches a list of organizations for one OrganizationsInput, which
 * is its only variable. A client takes the query text from document() and writes the variable
 * through GetOrganizations_VariablesAdapter in serializeVariables. It then parses the response
 * with the Data adapter into Data and a list of Organization. rootField pairs the Query root type
 * with the selection set in GetOrganizationsSelections. As a data class, two instances are equal
 * exactly when their inputs are equal.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.GetOrganizations_ResponseAdapter
import com.dorvobex.adapter.GetOrganizations_VariablesAdapter
import com.dorvobex.selections.GetOrganizationsSelections
import com.dorvobex.type.OrganizationsInput

data class GetOrganizations(
  val organizationsInput: OrganizationsInput
) : Query<GetOrganizations.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The variable is written under the name that the document declares as $organizationsInput,
    // and withDefaultValues is passed on unchanged.
    GetOrganizations_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = GetOrganizations_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dorvobex.type.Query.type)
      .selections(GetOrganizationsSelections.__root).build()

  data class Data(
    val organizations: List<Organization>
  ) : Query.Data

  /**
   * Every field is non-null, and the six fields match the six selected under organizations in the
   * document.
   */
  data class Organization(
    val id: String,
    val name: String,
    val address: String,
    val city: String,
    val state: String,
    val zip: String
  )

  companion object {
    const val OPERATION_ID: String =
        "02b8126f776bf258144b6ff49587367581a3b41e717b48cbcd3471c793440aa1"

    /**
     * The escaped \$ puts a literal dollar sign into the text instead of starting a Kotlin string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetOrganizations(\$organizationsInput: OrganizationsInput!) { organizations(input: \$organizationsInput) { id name address city state zip } }"

    const val OPERATION_NAME: String = "GetOrganizations"
  }
}
