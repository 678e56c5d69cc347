package com.dorvobex.type

import com.apollographql.apollo.api.Optional

/**
 * Input of baby's crying activity.
 */
data class UpsertCryingBabyActivityInput(
  val id: Optional<String?> = Optional.absent(),
  val babyId: Optional<String?> = Optional.absent(),
  val notes: Optional<String?> = Optional.absent(),
  val timer: Optional<TimerInput?> = Optional.absent()
)
