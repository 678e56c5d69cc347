/*
 * Lists the fields read for a bottle activity as one flat selection set. Every field is a scalar
 * or enum, so there is no __typename entry and no private sub-list.
 */
package com.dorvobex.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.BabyActivityType
import com.dorvobex.type.BottleContentsType
import com.dorvobex.type.DateTimeISO
import com.dorvobex.type.GraphQLFloat
import com.dorvobex.type.GraphQLID
import com.dorvobex.type.GraphQLString

object BottleBabyActivitySelections   {
   /**
    * id, type, date, notes and amount are non-null and must be present in each response.
    * bottleContentsType and bottleContentsOther are nullable, so either may be missing without
    * failing the read.
    */
   val __root: List<CompiledSelection> = listOf(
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
      CompiledField.Builder(
            name = "amount", 
            type = GraphQLFloat.type.notNull()
      
      ).build(),
      CompiledField.Builder(
            name = "bottleContentsType", 
            type = BottleContentsType.type
      
      ).build(),
      CompiledField.Builder(
            name = "bottleContentsOther", 
            type = GraphQLString.type
      
      ).build()
   )
}
