/*
 * Timer input with a required start; end and pause stay Absent unless set.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.Optional
import java.time.LocalDateTime

data class TimerInput(
  val start: LocalDateTime,
  val end: Optional<LocalDateTime?> = Optional.Absent,
  val pause: Optional<Int?> = Optional.Absent
)
