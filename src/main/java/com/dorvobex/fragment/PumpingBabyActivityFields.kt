/*
 * Holds the pumping fragment's fields. leftSide and rightSide are separate nullable types of
 * identical shape, each pairing a __typename with a PumpingSide value.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Fragment
import com.dorvobex.type.BabyActivityType
import java.time.LocalDateTime

data class PumpingBabyActivityFields(
  val id: String,
  val type: BabyActivityType,
  val date: LocalDateTime,
  val notes: String,
  val leftSide: LeftSide?,
  val rightSide: RightSide?,
) : Fragment.Data {
  public data class LeftSide(
    val __typename: String,
    val pumpingSide: PumpingSide,
  )

  public data class RightSide(
    val __typename: String,
    val pumpingSide: PumpingSide,
  )
}
