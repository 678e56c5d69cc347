package com.dorvobex.type

import com.apollographql.apollo.api.Optional

/**
 * Input of baby's breast feeding activity.
 */
data class UpsertBreastFeedingBabyActivityInput(
  val id: Optional<String?> = Optional.absent(),
  val babyId: Optional<String?> = Optional.absent(),
  val notes: Optional<String?> = Optional.absent(),
  val leftSide: Optional<BreastFeedingSideInput?> = Optional.absent(),
  val rightSide: Optional<BreastFeedingSideInput?> = Optional.absent()
)
