/*
 * Carries a pumping activity record as an Apollo input object, with one PumpingSideInput for each
 * side.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.Optional
import java.time.LocalDateTime

/**
 * Either side can stay Absent, which leaves that side out of the input.
 */
data class UpsertPumpingBabyActivityInput(
  val id: Optional<String?> = Optional.Absent,
  val babyId: Optional<String?> = Optional.Absent,
  val date: Optional<LocalDateTime?> = Optional.Absent,
  val notes: Optional<String?> = Optional.Absent,
  val leftSide: Optional<PumpingSideInput?> = Optional.Absent,
  val rightSide: Optional<PumpingSideInput?> = Optional.Absent,
)
