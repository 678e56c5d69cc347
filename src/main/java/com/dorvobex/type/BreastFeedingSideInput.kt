package com.dorvobex.type

/**
 * Input that wraps a required TimerInput, which can never be omitted.
 */
data class BreastFeedingSideInput(
  val timer: TimerInput,
)
