/*
 * Describes the field tree that the baby profile fragment reads, in a form Apollo's runtime can
 * walk. It covers the scalar profile fields, three nested objects and nine filtered copies of the
 * activities list. __root is the public entry point. Each private list above it is the
 * sub-selection of one object-typed field and is attached to that field with .selections(). Every
 * nested list pairs a non-null __typename with an inline fragment that pulls in another selections
 * object's __root. Vaccine schedules, vaccines, measurements and activities are therefore defined
 * once in their own objects and reused here. All lists are built once, when the object is first
 * accessed, and are never changed.
 */
package com.dorvobex.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.Baby
import com.dorvobex.type.BabyActivity
import com.dorvobex.type.BabyMeasurements
import com.dorvobex.type.DateTimeISO
import com.dorvobex.type.Gender
import com.dorvobex.type.GraphQLID
import com.dorvobex.type.GraphQLString
import com.dorvobex.type.URL
import com.dorvobex.type.Vaccine
import com.dorvobex.type.VaccineSchedule

/**
 * The private lists have to stay declared above __root, because the object's property initializers
 * run in source order and __root reads them while it is being built.
 */
object BabyProfileSelections   {
   /**
    * Sub-selection for the nullable vaccineSchedule field. __typename is requested first so the
    * returned type can be checked against possibleTypes. Here typeCondition and possibleTypes name
    * the same concrete type, so any non-null value gets the SimpleVaccineScheduleSelections
    * fields. A null field is not descended into.
    */
   private val __vaccineSchedule: List<CompiledSelection> = listOf(
      CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
      
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "VaccineSchedule", 
            possibleTypes = listOf("VaccineSchedule")
      )
      .selections(selections = SimpleVaccineScheduleSelections.__root)
      .build()
   )
   
   /**
    * Applied to each element of availableVaccines, which is typed [Vaccine!]!. Neither the list
    * nor its items may be null, so "no vaccines" can only arrive as an empty list. Each element
    * carries its __typename plus the VaccineSelections fields.
    */
   private val __availableVaccines: List<CompiledSelection> = listOf(
      CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
      
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "Vaccine", 
            possibleTypes = listOf("Vaccine")
      )
      .selections(selections = VaccineSelections.__root)
      .build()
   )
   
   /**
    * Sub-selection for the nullable measurements object. It has the same two-entry shape as the
    * others and delegates to BabyMeasurementsSelections.__root.
    */
   private val __measurements: List<CompiledSelection> = listOf(
      CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
      
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "BabyMeasurements", 
            possibleTypes = listOf("BabyMeasurements")
      )
      .selections(selections = BabyMeasurementsSelections.__root)
      .build()
   )
   
   /**
    * BabyActivity is matched through ten concrete possibleTypes, so this one type condition covers
    * every implementing activity type. An item whose __typename is one of the ten gets the
    * BabyActivityDetailsSelections fields. Any other __typename would keep only __typename. This
    * list feeds the recentBreastFeeding alias.
    */
   private val __recentBreastFeeding: List<CompiledSelection> = listOf(
      CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
      
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "BabyActivity", 
            possibleTypes = listOf("BreastFeedingBabyActivity", "BottleBabyActivity", "SolidFoodBabyActivity", "CryingBabyActivity", "SleepingBabyActivity", "DiaperBabyActivity", "PumpingBabyActivity", "MeasurementsBabyActivity", "VaccinationBabyActivity", "NotesBabyActivity")
      )
      .selections(selections = BabyActivityDetailsSelections.__root)
      .build()
   )
   
   /**
    * Same content as __recentBreastFeeding but kept as a separate list, attached to recentBottle.
    * The ten possibleTypes are repeated word for word in all nine activity lists, so a new
    * activity type has to be added to every copy.
    */
   private val __recentBottle: List<CompiledSelection> = listOf(
      CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
      
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "BabyActivity", 
            possibleTypes = listOf("BreastFeedingBabyActivity", "BottleBabyActivity", "SolidFoodBabyActivity", "CryingBabyActivity", "SleepingBabyActivity", "DiaperBabyActivity", "PumpingBabyActivity", "MeasurementsBabyActivity", "VaccinationBabyActivity", "NotesBabyActivity")
      )
      .selections(selections = BabyActivityDetailsSelections.__root)
      .build()
   )
   
   /**
    * Used by recentSolidFood. The argument filters on SOLID_FOOD, but the fragment still lists
    * every activity type. Parsed items are therefore matched by their own __typename, not by the
    * filter value.
    */
   private val __recentSolidFood: List<CompiledSelection> = listOf(
      CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
      
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "BabyActivity", 
            possibleTypes = listOf("BreastFeedingBabyActivity", "BottleBabyActivity", "SolidFoodBabyActivity", "CryingBabyActivity", "SleepingBabyActivity", "DiaperBabyActivity", "PumpingBabyActivity", "MeasurementsBabyActivity", "VaccinationBabyActivity", "NotesBabyActivity")
      )
      .selections(selections = BabyActivityDetailsSelections.__root)
      .build()
   )
   
   /**
    * Used by recentCrying. Its content is identical to the other activity lists, and the per-item
    * fields come from BabyActivityDetailsSelections.__root.
    */
   private val __recentCrying: List<CompiledSelection> = listOf(
      CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
      
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "BabyActivity", 
            possibleTypes = listOf("BreastFeedingBabyActivity", "BottleBabyActivity", "SolidFoodBabyActivity", "CryingBabyActivity", "SleepingBabyActivity", "DiaperBabyActivity", "PumpingBabyActivity", "MeasurementsBabyActivity", "VaccinationBabyActivity", "NotesBabyActivity")
      )
      .selections(selections = BabyActivityDetailsSelections.__root)
      .build()
   )
   
   /**
    * Used by recentSleeping. Like its siblings, it needs __typename to match an item to the
    * BabyActivity fragment.
    */
   private val __recentSleeping: List<CompiledSelection> = listOf(
      CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
      
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "BabyActivity", 
            possibleTypes = listOf("BreastFeedingBabyActivity", "BottleBabyActivity", "SolidFoodBabyActivity", "CryingBabyActivity", "SleepingBabyActivity", "DiaperBabyActivity", "PumpingBabyActivity", "MeasurementsBabyActivity", "VaccinationBabyActivity", "NotesBabyActivity")
      )
      .selections(selections = BabyActivityDetailsSelections.__root)
      .build()
   )
   
   /**
    * Used by recentDiaper. It has the same two entries as the other activity sub-selections.
    */
   private val __recentDiaper: List<CompiledSelection> = listOf(
      CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
      
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "BabyActivity", 
            possibleTypes = listOf("BreastFeedingBabyActivity", "BottleBabyActivity", "SolidFoodBabyActivity", "CryingBabyActivity", "SleepingBabyActivity", "DiaperBabyActivity", "PumpingBabyActivity", "MeasurementsBabyActivity", "VaccinationBabyActivity", "NotesBabyActivity")
      )
      .selections(selections = BabyActivityDetailsSelections.__root)
      .build()
   )
   
   /**
    * Used by recentPumping. It has the same two entries as the other activity sub-selections.
    */
   private val __recentPumping: List<CompiledSelection> = listOf(
      CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
      
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "BabyActivity", 
            possibleTypes = listOf("BreastFeedingBabyActivity", "BottleBabyActivity", "SolidFoodBabyActivity", "CryingBabyActivity", "SleepingBabyActivity", "DiaperBabyActivity", "PumpingBabyActivity", "MeasurementsBabyActivity", "VaccinationBabyActivity", "NotesBabyActivity")
      )
      .selections(selections = BabyActivityDetailsSelections.__root)
      .build()
   )
   
   /**
    * Used by recentMeasurements, which reads activity items. The nullable measurements object uses
    * __measurements instead.
    */
   private val __recentMeasurements: List<CompiledSelection> = listOf(
      CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
      
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "BabyActivity", 
            possibleTypes = listOf("BreastFeedingBabyActivity", "BottleBabyActivity", "SolidFoodBabyActivity", "CryingBabyActivity", "SleepingBabyActivity", "DiaperBabyActivity", "PumpingBabyActivity", "MeasurementsBabyActivity", "VaccinationBabyActivity", "NotesBabyActivity")
      )
      .selections(selections = BabyActivityDetailsSelections.__root)
      .build()
   )
   
   /**
    * Used by recentNotes, the last of the nine aliased activity lists.
    */
   private val __recentNotes: List<CompiledSelection> = listOf(
      CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
      
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "BabyActivity", 
            possibleTypes = listOf("BreastFeedingBabyActivity", "BottleBabyActivity", "SolidFoodBabyActivity", "CryingBabyActivity", "SleepingBabyActivity", "DiaperBabyActivity", "PumpingBabyActivity", "MeasurementsBabyActivity", "VaccinationBabyActivity", "NotesBabyActivity")
      )
      .selections(selections = BabyActivityDetailsSelections.__root)
      .build()
   )
   
   /**
    * Among the scalars only id is non-null; name, gender, dueDate, birthDate and imageUrl may come
    * back null. The activities field appears nine times, each with its own alias and argument
    * value. GraphQL requires fields that share a response key to have identical arguments, so the
    * aliases are what let the nine coexist, and each result is stored under its alias. Each
    * argument is an input object given as a map, for example type "BOTTLE" with limit 1. The enum
    * is passed by name as a string. Every alias resolves to a non-null list that may be empty.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
            name = "id", 
            type = GraphQLID.type.notNull()
      
      ).build(),
      CompiledField.Builder(
            name = "name", 
            type = GraphQLString.type
      
      ).build(),
      CompiledField.Builder(
            name = "gender", 
            type = Gender.type
      
      ).build(),
      CompiledField.Builder(
            name = "dueDate", 
            type = DateTimeISO.type
      
      ).build(),
      CompiledField.Builder(
            name = "birthDate", 
            type = DateTimeISO.type
      
      ).build(),
      CompiledField.Builder(
            name = "imageUrl", 
            type = URL.type
      
      ).build(),
      CompiledField.Builder(
            name = "vaccineSchedule", 
            type = VaccineSchedule.type
      
      )
      .selections(selections = __vaccineSchedule)
      .build(),
      CompiledField.Builder(
            name = "availableVaccines", 
            type = Vaccine.type.notNull().list().notNull()
      
      )
      .selections(selections = __availableVaccines)
      .build(),
      CompiledField.Builder(
            name = "measurements", 
            type = BabyMeasurements.type
      
      )
      .selections(selections = __measurements)
      .build(),
      CompiledField.Builder(
            name = "activities", 
            type = BabyActivity.type.notNull().list().notNull()
      
      )
      .alias(alias = "recentBreastFeeding")
      .arguments(listOf(
         CompiledArgument.Builder(Baby.__activities_input)
         .value(mapOf<String, Any>(
                  "type" to "BREAST_FEEDING",
                  "limit" to 1
               )
         
         ).build())
      )
      .selections(selections = __recentBreastFeeding)
      .build(),
      CompiledField.Builder(
            name = "activities", 
            type = BabyActivity.type.notNull().list().notNull()
      
      )
      .alias(alias = "recentBottle")
      .arguments(listOf(
         CompiledArgument.Builder(Baby.__activities_input)
         .value(mapOf<String, Any>(
                  "type" to "BOTTLE",
                  "limit" to 1
               )
         
         ).build())
      )
      .selections(selections = __recentBottle)
      .build(),
      CompiledField.Builder(
            name = "activities", 
            type = BabyActivity.type.notNull().list().notNull()
      
      )
      .alias(alias = "recentSolidFood")
      .arguments(listOf(
         CompiledArgument.Builder(Baby.__activities_input)
         .value(mapOf<String, Any>(
                  "type" to "SOLID_FOOD",
                  "limit" to 1
               )
         
         ).build())
      )
      .selections(selections = __recentSolidFood)
      .build(),
      CompiledField.Builder(
            name = "activities", 
            type = BabyActivity.type.notNull().list().notNull()
      
      )
      .alias(alias = "recentCrying")
      .arguments(listOf(
         CompiledArgument.Builder(Baby.__activities_input)
         .value(mapOf<String, Any>(
                  "type" to "CRYING",
                  "limit" to 1
               )
         
         ).build())
      )
      .selections(selections = __recentCrying)
      .build(),
      CompiledField.Builder(
            name = "activities", 
            type = BabyActivity.type.notNull().list().notNull()
      
      )
      .alias(alias = "recentSleeping")
      .arguments(listOf(
         CompiledArgument.Builder(Baby.__activities_input)
         .value(mapOf<String, Any>(
                  "type" to "SLEEPING",
                  "limit" to 1
               )
         
         ).build())
      )
      .selections(selections = __recentSleeping)
      .build(),
      CompiledField.Builder(
            name = "activities", 
            type = BabyActivity.type.notNull().list().notNull()
      
      )
      .alias(alias = "recentDiaper")
      .arguments(listOf(
         CompiledArgument.Builder(Baby.__activities_input)
         .value(mapOf<String, Any>(
                  "type" to "DIAPER",
                  "limit" to 1
               )
         
         ).build())
      )
      .selections(selections = __recentDiaper)
      .build(),
      CompiledField.Builder(
            name = "activities", 
            type = BabyActivity.type.notNull().list().notNull()
      
      )
      .alias(alias = "recentPumping")
      .arguments(listOf(
         CompiledArgument.Builder(Baby.__activities_input)
         .value(mapOf<String, Any>(
                  "type" to "PUMPING",
                  "limit" to 1
               )
         
         ).build())
      )
      .selections(selections = __recentPumping)
      .build(),
      CompiledField.Builder(
            name = "activities", 
            type = BabyActivity.type.notNull().list().notNull()
      
      )
      .alias(alias = "recentMeasurements")
      .arguments(listOf(
         CompiledArgument.Builder(Baby.__activities_input)
         .value(mapOf<String, Any>(
                  "type" to "MEASUREMENTS",
                  "limit" to 1
               )
         
         ).build())
      )
      .selections(selections = __recentMeasurements)
      .build(),
      CompiledField.Builder(
            name = "activities", 
            type = BabyActivity.type.notNull().list().notNull()
      
      )
      .alias(alias = "recentNotes")
      .arguments(listOf(
         CompiledArgument.Builder(Baby.__activities_input)
         .value(mapOf<String, Any>(
                  "type" to "NOTES",
                  "limit" to 1
               )
         
         ).build())
      )
      .selections(selections = __recentNotes)
      .build()
   )
}
