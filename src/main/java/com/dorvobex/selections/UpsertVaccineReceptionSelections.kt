/*
 * Describes for Apollo Kotlin the response shape of the upsertVaccinationBabyActivity mutation.
 * Its result fields come from the VaccinationBabyActivityFields fragment selections.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dorvobex.fragment.selections.VaccinationBabyActivityFieldsSelections
import com.dorvobex.type.GraphQLString
import com.dorvobex.type.Mutation
import com.dorvobex.type.VaccinationBabyActivity

object UpsertVaccineReceptionSelections {
  /**
   * Placed before __root because object properties initialize in declaration order. __typename
   * lets Apollo match the fragment, which applies only to VaccinationBabyActivity objects.
   */
  private val __upsertVaccinationBabyActivity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "VaccinationBabyActivity",
      possibleTypes = listOf(
        "VaccinationBabyActivity"
      )
    ).selections(VaccinationBabyActivityFieldsSelections.__root).build()
  )

  /**
   * Non-null root field. notNull means a null result is not an allowed value, and the input
   * argument is read from the operation variable input.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upsertVaccinationBabyActivity",
      type = VaccinationBabyActivity.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__upsertVaccinationBabyActivity_input).value(CompiledVariable("input")).build()
    )).selections(__upsertVaccinationBabyActivity).build()
  )
}
