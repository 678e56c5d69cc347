/*
 * Describes the deleteBabyActivity mutation, which passes the activity's id from the variable
 * activityId and reads back the deleted activity's id and type. The nested list is declared first
 * because object properties initialize top to bottom and __root reads it.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.BabyActivity
import com.dorvobex.type.BabyActivityType
import com.dorvobex.type.GraphQLID
import com.dorvobex.type.Mutation

public object DeleteActivitySelections {
  /**
   * Only id and type are read back, so no other activity data is available from this mutation's
   * result.
   */
  private val __deleteBabyActivity: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id",
          type = GraphQLID.type.notNull()
      ).build(), 
      CompiledField.Builder(
          name = "type",
          type = BabyActivityType.type.notNull()
      ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "deleteBabyActivity",
          type = BabyActivity.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__deleteBabyActivity_id)
          .value(CompiledVariable("activityId"))
          .build()))
      .selections(
        selections = __deleteBabyActivity
      )
      .build()
  )
}
