/*
 * Carries a measurements activity record, with height, weight and head size as nullable doubles,
 * as an Apollo input object.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.Optional
import java.time.LocalDateTime

/**
 * Unset fields stay Optional.Absent, so a partial set of measurements can be sent.
 */
data class UpsertMeasurementsBabyActivityInput(
  val id: Optional<String?> = Optional.Absent,
  val babyId: Optional<String?> = Optional.Absent,
  val date: Optional<LocalDateTime?> = Optional.Absent,
  val notes: Optional<String?> = Optional.Absent,
  val height: Optional<Double?> = Optional.Absent,
  val weight: Optional<Double?> = Optional.Absent,
  val headSize: Optional<Double?> = Optional.Absent,
)
