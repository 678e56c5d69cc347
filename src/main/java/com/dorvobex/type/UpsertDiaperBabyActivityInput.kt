/*
 * Carries a diaper activity record, with its wet and dirty flags, as an Apollo input object.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.Optional
import java.time.LocalDateTime

/**
 * Every field defaults to Optional.Absent, which leaves it out of the sent input; sending null
 * needs Optional.Present(null).
 */
data class UpsertDiaperBabyActivityInput(
  val id: Optional<String?> = Optional.Absent,
  val babyId: Optional<String?> = Optional.Absent,
  val date: Optional<LocalDateTime?> = Optional.Absent,
  val notes: Optional<String?> = Optional.Absent,
  val isWet: Optional<Boolean?> = Optional.Absent,
  val isDirty: Optional<Boolean?> = Optional.Absent,
)
