/*
 * Lists the fields a measurements baby activity query requests: the four common activity fields
 * plus a required measurements object. That object's fields are defined once in
 * BabyMeasurementsSelections.__root and applied through an inline fragment on BabyMeasurements, so
 * this list holds only the reference.
 */
package com.dorvobex.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.BabyActivityType
import com.dorvobex.type.BabyMeasurements
import com.dorvobex.type.DateTimeISO
import com.dorvobex.type.GraphQLID
import com.dorvobex.type.GraphQLString

object MeasurementsBabyActivityFieldsSelections {
  /**
   * __typename is requested with the fragment so the nested object can be checked against the
   * BabyMeasurements type condition, whose only possible type is BabyMeasurements itself.
   */
  private val __measurements: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "BabyMeasurements",
          possibleTypes = listOf("BabyMeasurements")
      ).selections(
          selections = BabyMeasurementsSelections.__root
      )
    .build()
  )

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
          name = "measurements",
          type = BabyMeasurements.type.notNull()
      ).selections(
          selections = __measurements
      )
    .build()
  )
}
