/*
 * Lists the fields a diaper baby activity query requests, all flat and all marked notNull: the
 * four common activity fields plus the booleans isWet and isDirty.
 */
package com.dorvobex.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.BabyActivityType
import com.dorvobex.type.DateTimeISO
import com.dorvobex.type.GraphQLBoolean
import com.dorvobex.type.GraphQLID
import com.dorvobex.type.GraphQLString

object DiaperBabyActivityFieldsSelections {
  /**
   * id, type, date and notes recur in this order in each baby activity selection here, so only
   * isWet and isDirty set this one apart.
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
          name = "isWet",
          type = GraphQLBoolean.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "isDirty",
          type = GraphQLBoolean.type.notNull()
      ).build()
  )
}
