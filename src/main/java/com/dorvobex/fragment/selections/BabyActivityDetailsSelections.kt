/*
 * Describes, as a fixed selection tree, what to request for a baby activity: five common non-null
 * fields plus eight inline fragments, one per concrete activity type, each pulling in that type's
 * own selection list. The common fields apply to every activity, while a fragment's fields apply
 * only when the object's type matches its typeCondition, which lets one list serve a polymorphic
 * result. The nested __root lists are read when this object initializes, so they all form one
 * shared tree.
 */
package com.dorvobex.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.BabyActivityType
import com.dorvobex.type.DateTimeISO
import com.dorvobex.type.GraphQLID
import com.dorvobex.type.GraphQLString

/**
 * Silences an IDE inspection about property access syntax; it does not change behavior.
 */
@Suppress("UsePropertyAccessSyntax")
public object BabyActivityDetailsSelections {
  /**
   * __typename comes first and is non-null because the fragment branches below are chosen by the
   * concrete type name it reports. For example, a SleepingBabyActivity result gets the five common
   * fields plus SleepingBabyActivityFieldsSelections, and the other seven fragments do not apply.
   * Each fragment lists exactly one possible type, and that type is the same as its typeCondition.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "id", 
      type = GraphQLID.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "type", 
      type = BabyActivityType.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "date", 
      type = DateTimeISO.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "notes", 
      type = GraphQLString.type.notNull()
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "BreastFeedingBabyActivity", 
      possibleTypes = listOf("BreastFeedingBabyActivity")
    ).selections(
      selections = com.dorvobex.fragment.selections.BreastFeedingActivityDetailsSelections.__root
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "BottleBabyActivity", 
      possibleTypes = listOf("BottleBabyActivity")
    ).selections(
      selections = com.dorvobex.fragment.selections.BottleBabyActivitySelections.__root
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "SolidFoodBabyActivity", 
      possibleTypes = listOf("SolidFoodBabyActivity")
    ).selections(
      selections = com.dorvobex.fragment.selections.SolidFoodBabyActivitySelections.__root
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "CryingBabyActivity", 
      possibleTypes = listOf("CryingBabyActivity")
    ).selections(
      selections = com.dorvobex.fragment.selections.CryingBabyActivitySelections.__root
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "SleepingBabyActivity", 
      possibleTypes = listOf("SleepingBabyActivity")
    ).selections(
      selections = com.dorvobex.fragment.selections.SleepingBabyActivityFieldsSelections.__root
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "DiaperBabyActivity", 
      possibleTypes = listOf("DiaperBabyActivity")
    ).selections(
      selections = com.dorvobex.fragment.selections.DiaperBabyActivityFieldsSelections.__root
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "PumpingBabyActivity", 
      possibleTypes = listOf("PumpingBabyActivity")
    ).selections(
      selections = com.dorvobex.fragment.selections.PumpingBabyActivityFieldsSelections.__root
    ).build(), 
    CompiledFragment.Builder(
      typeCondition = "MeasurementsBabyActivity", 
      possibleTypes = listOf("MeasurementsBabyActivity")
    ).selections(
      selections = com.dorvobex.fragment.selections.MeasurementsBabyActivityFieldsSelections.__root
    ).build()
  )
}
