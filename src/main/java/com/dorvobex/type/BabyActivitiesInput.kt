/*
 * Filter and paging arguments for the activities field. Each property defaults to Optional.Absent,
 * so any property left unset is left out of the request instead of being sent as null.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.Optional
import java.time.LocalDateTime

data class BabyActivitiesInput(
  val type: Optional<BabyActivityType?> = Optional.Absent,
  val start: Optional<LocalDateTime?> = Optional.Absent,
  val end: Optional<LocalDateTime?> = Optional.Absent,
  val limit: Optional<Int?> = Optional.Absent,
  val offset: Optional<Int?> = Optional.Absent,
)
