/*
 * Describes a GraphQL query that fetches one baby by id, together with its activities, its vaccine
 * schedule and its available vaccines. The single babyId field is the query's only variable, and
 * serializeVariables hands its writing to the variables adapter. adapter() returns the response
 * adapter that turns the reply into the nested Data, Baby and related classes. rootField() hangs
 * the selection tree under the schema's Query type, and id(), document() and name() return the
 * companion constants unchanged.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.GetAvailableVaccines_ResponseAdapter
import com.dorvobex.adapter.GetAvailableVaccines_VariablesAdapter
import com.dorvobex.fragment.VaccinationBabyActivityFields
import com.dorvobex.selections.GetAvailableVaccinesSelections

@Suppress(
  names = ["UNCHECKED_CAST", "RemoveRedundantQualifierName", "WarningOnMisplacedCast", "IMPLICIT_CAST_TO_ANY", "ReplaceArrayEqualityOpWithArraysEquals", "DEPRECATION"]
)
public data class GetAvailableVaccines(
  public val babyId: String
) : Query<GetAvailableVaccines.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // babyId is written as the non-null ID! variable that the document declares as $babyId.
    GetAvailableVaccines_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the object adapter so that the response JSON is read into a Data instance.
   */
  public override fun adapter(): Adapter<Data> = GetAvailableVaccines_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.dorvobex.type.Query.type)
      .selections(GetAvailableVaccinesSelections.__root)
      .build()

  /**
   * baby is nullable, so a reply whose baby field is null still parses and callers must handle the
   * null.
   */
  public data class Data(
    public val baby: Baby?
  ) : Query.Data

  public data class Baby(
    public val activities: List<Activity>,
    public val vaccineSchedule: VaccineSchedule?,
    public val availableVaccines: List<AvailableVaccine>
  )

  public data class VaccineSchedule(
    public val id: String,
    public val name: String,
    public val vaccines: List<Vaccine>
  )

  public data class Vaccine(
    public val __typename: String,
    public val vaccine: com.dorvobex.fragment.Vaccine
  )

  /**
   * The fragment has the type condition VaccinationBabyActivity, so this field is filled only for
   * activities of that type and stays null for others.
   */
  public data class Activity(
    public val __typename: String,
    public val vaccinationBabyActivityFields: VaccinationBabyActivityFields?
  )

  /**
   * The vaccine fragment is non-null here because the Vaccine spread always matches the Vaccine
   * type.
   */
  public data class AvailableVaccine(
    public val __typename: String,
    public val vaccine: com.dorvobex.fragment.Vaccine
  )

  public companion object {
    /**
     * id() returns this value so the operation can be referred to by identifier instead of by its
     * full text.
     */
    public const val OPERATION_ID: String = "9dc4c7d0e92fb6f2d715edbe07b8510b8cec90a8ee824d777890c63bedf777bd"

    /**
     * The \$ escapes keep $babyId literal rather than a Kotlin template, and the text carries both
     * fragment definitions that the spreads above need.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetAvailableVaccines(\$babyId: ID!) { baby(id: \$babyId) { activities { __typename ...VaccinationBabyActivityFields } vaccineSchedule { id name vaccines { __typename ...Vaccine } } availableVaccines { __typename ...Vaccine } } }  fragment Vaccine on Vaccine { id name description availableAfter endsAfter }  fragment VaccinationBabyActivityFields on VaccinationBabyActivity { id type date notes vaccine { __typename ...Vaccine } }"

    public const val OPERATION_NAME: String = "GetAvailableVaccines"
  }
}
