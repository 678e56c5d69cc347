package com.dorvobex.type

import com.apollographql.apollo.api.Optional
import java.time.LocalDateTime

/**
 * Input of baby's bottle activity.
 */
data class UpsertBottleBabyActivityInput(
  val id: Optional<String?> = Optional.absent(),
  val babyId: Optional<String?> = Optional.absent(),
  val date: Optional<LocalDateTime?> = Optional.absent(),
  val notes: Optional<String?> = Optional.absent(),
  val amount: Optional<Double?> = Optional.absent(),
  val bottleContentsType: Optional<BottleContentsType?> = Optional.absent(),
  val bottleContentsOther: Optional<String?> = Optional.absent()
)
