/*
 * Holds the breast feeding activity fragment: id, date, notes and type, plus optional left and
 * right side entries, each carrying a typename and a BreastFeedingSide value.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Fragment
import com.dorvobex.type.BabyActivityType
import java.time.LocalDateTime

data class BreastFeedingActivityDetails(
  val id: String,
  val date: LocalDateTime,
  val leftSide: LeftSide?,
  val rightSide: RightSide?,
  val notes: String,
  val type: BabyActivityType,
) : Fragment.Data {
  data class LeftSide(
    val __typename: String,
    val breastFeedingSide: BreastFeedingSide,
  )

  data class RightSide(
    val __typename: String,
    val breastFeedingSide: BreastFeedingSide,
  )
}
