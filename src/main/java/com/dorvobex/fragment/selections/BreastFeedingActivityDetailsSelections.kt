/*
 * Describes the fields read for a breast-feeding activity: id, date, notes and type as scalars,
 * plus two nullable side objects. Each side is expanded through its own private list. That list
 * adds __typename and pulls in BreastFeedingSideSelections.__root, so both sides share one
 * definition of what a side contains.
 */
package com.dorvobex.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.BabyActivityType
import com.dorvobex.type.BreastFeedingSide
import com.dorvobex.type.DateTimeISO
import com.dorvobex.type.GraphQLID
import com.dorvobex.type.GraphQLString

/**
 * The two side lists must stay above __root, since the object's initializers run top to bottom and
 * __root reads them.
 */
object BreastFeedingActivityDetailsSelections   {
   /**
    * Sub-selection for leftSide. Its typeCondition and possibleTypes name the same single type, so
    * any non-null side gets the shared side fields.
    */
   private val __leftSide: List<CompiledSelection> = listOf(
      CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
      
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "BreastFeedingSide", 
            possibleTypes = listOf("BreastFeedingSide")
      )
      .selections(selections = BreastFeedingSideSelections.__root)
      .build()
   )
   
   /**
    * Identical to __leftSide but kept as a separate list, used only by rightSide.
    */
   private val __rightSide: List<CompiledSelection> = listOf(
      CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
      
      ).build(),
      CompiledFragment.Builder(
            typeCondition = "BreastFeedingSide", 
            possibleTypes = listOf("BreastFeedingSide")
      )
      .selections(selections = BreastFeedingSideSelections.__root)
      .build()
   )
   
   /**
    * leftSide and rightSide are both nullable, so either or both may be null, while id, date,
    * notes and type must always be present.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
            name = "id", 
            type = GraphQLID.type.notNull()
      
      ).build(),
      CompiledField.Builder(
            name = "date", 
            type = DateTimeISO.type.notNull()
      
      ).build(),
      CompiledField.Builder(
            name = "leftSide", 
            type = BreastFeedingSide.type
      
      )
      .selections(selections = __leftSide)
      .build(),
      CompiledField.Builder(
            name = "rightSide", 
            type = BreastFeedingSide.type
      
      )
      .selections(selections = __rightSide)
      .build(),
      CompiledField.Builder(
            name = "notes", 
            type = GraphQLString.type.notNull()
      
      ).build(),
      CompiledField.Builder(
            name = "type", 
            type = BabyActivityType.type.notNull()
      
      ).build()
   )
}
