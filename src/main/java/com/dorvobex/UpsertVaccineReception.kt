/*
 * Describes one GraphQL mutation for the Apollo runtime by holding its input variable and
 * supplying the operation text, name and id. The runtime sends document() along with variables
 * that serializeVariables writes, then parses the reply with adapter() into Data. Data's single
 * field pairs __typename with the VaccinationBabyActivityFields fragment. rootField ties the same
 * selection set to the Mutation type.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.UpsertVaccineReception_ResponseAdapter
import com.dorvobex.adapter.UpsertVaccineReception_VariablesAdapter
import com.dorvobex.fragment.VaccinationBabyActivityFields
import com.dorvobex.selections.UpsertVaccineReceptionSelections
import com.dorvobex.type.UpsertVaccinationBabyActivityInput

data class UpsertVaccineReception(
  val input: UpsertVaccinationBabyActivityInput
) : com.apollographql.apollo.api.Mutation<UpsertVaccineReception.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The generated variables adapter writes the input; withDefaultValues is passed through
    // unchanged, so any default handling happens there.
    UpsertVaccineReception_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() adapts the generated Data adapter so it reads and writes Data as a JSON object.
   */
  override fun adapter(): Adapter<Data> = UpsertVaccineReception_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dorvobex.type.Mutation.type)
      .selections(UpsertVaccineReceptionSelections.__root).build()

  data class Data(
    val upsertVaccinationBabyActivity: UpsertVaccinationBabyActivity
  ) : com.apollographql.apollo.api.Mutation.Data

  /**
   * __typename is requested in the document next to the fragment spread, and the fragment's fields
   * arrive as one nested object rather than flattened properties.
   */
  data class UpsertVaccinationBabyActivity(
    val __typename: String,
    val vaccinationBabyActivityFields: VaccinationBabyActivityFields
  )

  companion object {
    const val OPERATION_ID: String =
        "6e38310b8aecc3ed39df044400c2c01c686bd6f13dd68b97683f4a9e15a20c15"

    /**
     * Both fragments used by the mutation are appended after it, including Vaccine, which the
     * outer fragment spreads; \$ keeps GraphQL variable names from being read as Kotlin templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpsertVaccineReception(\$input: UpsertVaccinationBabyActivityInput!) { upsertVaccinationBabyActivity(input: \$input) { __typename ...VaccinationBabyActivityFields } }  fragment Vaccine on Vaccine { id name description availableAfter endsAfter }  fragment VaccinationBabyActivityFields on VaccinationBabyActivity { id type date notes vaccine { __typename ...Vaccine } }"

    const val OPERATION_NAME: String = "UpsertVaccineReception"
  }
}
