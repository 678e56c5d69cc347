/*
 * Holds the fields of a GraphQL input for a solid-food entry; each defaults to Optional.Absent, so
 * any field left unset is omitted instead of sent as null.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.Optional
import java.time.LocalDateTime

data class UpsertSolidFoodBabyActivityInput(
  val id: Optional<String?> = Optional.Absent,
  val babyId: Optional<String?> = Optional.Absent,
  val date: Optional<LocalDateTime?> = Optional.Absent,
  val notes: Optional<String?> = Optional.Absent,
  val amount: Optional<Double?> = Optional.Absent,
  val ingredients: Optional<List<String>?> = Optional.Absent
)
