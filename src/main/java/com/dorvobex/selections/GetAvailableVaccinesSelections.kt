/*
 * Describes a query for one baby, chosen by the babyId variable, that reads three things at once:
 * its activities, its optional vaccine schedule with that schedule's vaccines, and its
 * availableVaccines list. Vaccine fields come from VaccineSelections in three places, and
 * vaccination activity fields come from VaccinationBabyActivityFieldsSelections. Each private list
 * is declared above the list that embeds it, because object properties initialize in textual
 * order.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dorvobex.fragment.selections.VaccinationBabyActivityFieldsSelections
import com.dorvobex.fragment.selections.VaccineSelections
import com.dorvobex.type.Baby
import com.dorvobex.type.BabyActivity
import com.dorvobex.type.GraphQLID
import com.dorvobex.type.GraphQLString
import com.dorvobex.type.Query
import com.dorvobex.type.Vaccine
import com.dorvobex.type.VaccineSchedule

public object GetAvailableVaccinesSelections {
  /**
   * activities takes no argument here, and its fragment matches only VaccinationBabyActivity. For
   * a list holding a diaper activity and a vaccination activity, the first item reads just
   * __typename and the second also reads id, type, date, notes and vaccine.
   */
  private val __activities: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "VaccinationBabyActivity",
          possibleTypes = listOf("VaccinationBabyActivity")
      ).selections(
          selections = VaccinationBabyActivityFieldsSelections.__root
      )
    .build()
  )

  /**
   * This has the same content as __availableVaccines, but the two are separate lists, so a change
   * to one does not affect the other.
   */
  private val __vaccines: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "Vaccine",
          possibleTypes = listOf("Vaccine")
      ).selections(
          selections = VaccineSelections.__root
      )
    .build()
  )

  /**
   * A schedule reads id and name directly and its vaccines through a Vaccine fragment, and all
   * three are non-null once the schedule itself is present.
   */
  private val __vaccineSchedule: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "vaccines",
          type = Vaccine.type.notNull().list().notNull()
      )
      .selections(
        selections = __vaccines
      )
      .build()
  )

  private val __availableVaccines: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "Vaccine",
          possibleTypes = listOf("Vaccine")
      ).selections(
          selections = VaccineSelections.__root
      )
    .build()
  )

  /**
   * vaccineSchedule is the only nullable field of the three, so a baby without a schedule still
   * yields its activities and availableVaccines as non-null lists.
   */
  private val __baby: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "activities",
          type = BabyActivity.type.notNull().list().notNull()
      )
      .selections(
        selections = __activities
      )
      .build(), 
      CompiledField.Builder(
          name = "vaccineSchedule",
          type = VaccineSchedule.type
      )
      .selections(
        selections = __vaccineSchedule
      )
      .build(), 
      CompiledField.Builder(
          name = "availableVaccines",
          type = Vaccine.type.notNull().list().notNull()
      )
      .selections(
        selections = __availableVaccines
      )
      .build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "baby",
          type = Baby.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(Query.__baby_id)
          .value(CompiledVariable("babyId"))
          .build()))
      .selections(
        selections = __baby
      )
      .build()
  )
}
