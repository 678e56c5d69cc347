/*
 * Describes a query that fetches one baby by the babyId variable and, inside it, its activities
 * for the babyActivitiesInput argument. Each activity yields __typename and type, plus the fields
 * of BabyActivityDetailsSelections when its concrete type is one of the ten listed. The lists nest
 * from root to baby to activities, and each is declared before the one that uses it because object
 * properties initialize in order.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dorvobex.fragment.selections.BabyActivityDetailsSelections
import com.dorvobex.type.Baby
import com.dorvobex.type.BabyActivity
import com.dorvobex.type.BabyActivityType
import com.dorvobex.type.GraphQLString
import com.dorvobex.type.Query

public object GetActivitiesSelections {
  /**
   * The fragment's type condition is checked against __typename. For example, a DiaperBabyActivity
   * is in possibleTypes and gets the detail fields, while a type absent from the list would get
   * only __typename and type.
   */
  private val __activities: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "type",
          type = BabyActivityType.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "BabyActivity",
          possibleTypes = listOf("BreastFeedingBabyActivity", "BottleBabyActivity",
              "SolidFoodBabyActivity", "CryingBabyActivity", "SleepingBabyActivity",
              "DiaperBabyActivity", "PumpingBabyActivity", "MeasurementsBabyActivity",
              "VaccinationBabyActivity", "NotesBabyActivity")
      ).selections(
          selections = BabyActivityDetailsSelections.__root
      )
    .build()
  )

  private val __baby: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "activities",
          type = BabyActivity.type.notNull().list().notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(Baby.__activities_input)
          .value(CompiledVariable("babyActivitiesInput"))
          .build()))
      .selections(
        selections = __activities
      )
      .build()
  )

  /**
   * baby is the only nullable level, so a response may carry a null baby. Once a baby is present,
   * its activities list and every item in it must be non-null.
   */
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
