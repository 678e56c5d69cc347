package com.dorvobex.type

import com.apollographql.apollo.api.Optional
import java.time.LocalDateTime

/**
 * Input for creating or updating a baby.
 */
data class UpsertBabyInput(
  val id: Optional<String?> = Optional.absent(),
  val name: Optional<String?> = Optional.absent(),
  val gender: Optional<Gender?> = Optional.absent(),
  val birthDate: Optional<LocalDateTime?> = Optional.absent(),
  val dueDate: Optional<LocalDateTime?> = Optional.absent(),
  val vaccineScheduleId: Optional<String?> = Optional.absent()
)
