/*
 * Carries a sleeping activity record as an Apollo input object, with a nested TimerInput and no
 * date field.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.Optional

data class UpsertSleepingBabyActivityInput(
  val id: Optional<String?> = Optional.Absent,
  val babyId: Optional<String?> = Optional.Absent,
  val notes: Optional<String?> = Optional.Absent,
  val timer: Optional<TimerInput?> = Optional.Absent,
)
