/*
 * Input for one pumping side, where timer and amount default to Absent so unset fields stay
 * distinct from explicit nulls.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.Optional

data class PumpingSideInput(
  val timer: Optional<TimerInput?> = Optional.Absent,
  val amount: Optional<Double?> = Optional.Absent
)
