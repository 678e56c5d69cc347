/*
 * Holds one pumping side's optional timer and amount from a GraphQL response.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Fragment

data class PumpingSide(
  val pumpingSideTimer: PumpingSideTimer?,
  val amount: Double?
) : Fragment.Data {
  data class PumpingSideTimer(
    val __typename: String,
    val timer: Timer
  )
}
