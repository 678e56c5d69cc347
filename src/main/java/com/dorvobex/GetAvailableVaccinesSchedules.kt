/*
 * Describes a GraphQL query with no variables that lists every vaccine schedule, reading each one
 * through the SimpleVaccineSchedule fragment (id and name). Since an instance holds no state,
 * equality and hashing depend only on the class. serializeVariables writes nothing, and adapter()
 * plus rootField() supply the response parsing and the selection tree under the Query type.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.GetAvailableVaccinesSchedules_ResponseAdapter
import com.dorvobex.fragment.SimpleVaccineSchedule
import com.dorvobex.selections.GetAvailableVaccinesSchedulesSelections

@Suppress(
  names = ["UNCHECKED_CAST", "RemoveRedundantQualifierName", "WarningOnMisplacedCast", "IMPLICIT_CAST_TO_ANY", "ReplaceArrayEqualityOpWithArraysEquals", "DEPRECATION"]
)
public class GetAvailableVaccinesSchedules : Query<GetAvailableVaccinesSchedules.Data> {
  /**
   * Any two instances of exactly this class are equal, because the query carries no values.
   * Comparing classes also keeps a subclass instance from counting as equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other == null || other::class != this::class) return false
    return true
  }

  /**
   * Hashing on the class keeps the hash consistent with equals, so all instances share one hash.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the document declares no variables to write.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
  }

  public override fun adapter(): Adapter<Data> = GetAvailableVaccinesSchedules_ResponseAdapter.Data.obj()

  public override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = com.dorvobex.type.Query.type)
      .selections(GetAvailableVaccinesSchedulesSelections.__root)
      .build()

  /**
   * The list type is non-null, so the response adapter expects vaccineSchedules to be present,
   * even when it holds no elements.
   */
  public data class Data(
    public val vaccineSchedules: List<VaccineSchedule>
  ) : Query.Data

  public data class VaccineSchedule(
    public val __typename: String,
    public val simpleVaccineSchedule: SimpleVaccineSchedule
  )

  public companion object {
    public const val OPERATION_ID: String = "7eeb22eb7a37b5914ebece5f8f68b5cfe4959c52e0849717003987b92e2ae3e8"

    /**
     * The SimpleVaccineSchedule fragment text follows the query, so the document sent is complete
     * on its own.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GetAvailableVaccinesSchedules { vaccineSchedules { __typename ...SimpleVaccineSchedule } }  fragment SimpleVaccineSchedule on VaccineSchedule { id name }"

    public const val OPERATION_NAME: String = "GetAvailableVaccinesSchedules"
  }
}
