/*
 * Holds a baby activity's measurement fragment data: id, type, date and notes, plus a nested
 * measurements object carrying its own __typename.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Fragment
import com.dorvobex.type.BabyActivityType

public data class MeasurementsBabyActivityFields(
  public val id: String,
  public val type: BabyActivityType,
  public val date: java.time.LocalDateTime,
  public val notes: String,
  public val measurements: Measurements,
) : Fragment.Data {
  public data class Measurements(
    public val __typename: String,
    public val babyMeasurements: BabyMeasurements,
  )
}
