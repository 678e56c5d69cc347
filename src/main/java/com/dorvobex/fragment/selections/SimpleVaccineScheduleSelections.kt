/*
 * Lists the two fields a simple vaccine schedule query requests, id and name, both required,
 * matching the two non-null properties of SimpleVaccineSchedule.
 */
package com.dorvobex.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.GraphQLID
import com.dorvobex.type.GraphQLString

object SimpleVaccineScheduleSelections {
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build()
  )
}
