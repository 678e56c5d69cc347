/*
 * Lists the Vaccine fields that several operations and fragments share: id, name, description and
 * the two integers availableAfter and endsAfter.
 */
package com.dorvobex.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.GraphQLID
import com.dorvobex.type.GraphQLInt
import com.dorvobex.type.GraphQLString

object VaccineSelections {
  /**
   * Every field except endsAfter is wrapped in notNull, so only endsAfter may be read as null, and
   * a null in any of the other four breaks the non-null contract.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "availableAfter",
          type = GraphQLInt.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "endsAfter",
          type = GraphQLInt.type
      ).build()
  )
}
