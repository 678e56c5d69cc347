/*
 * Holds the fields of a GraphQL input for a vaccination entry; each defaults to Optional.Absent,
 * so unset fields are left out of the request.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.Optional
import java.time.LocalDateTime

data class UpsertVaccinationBabyActivityInput(
  val id: Optional<String?> = Optional.Absent,
  val babyId: Optional<String?> = Optional.Absent,
  val date: Optional<LocalDateTime?> = Optional.Absent,
  val notes: Optional<String?> = Optional.Absent,
  val vaccineId: Optional<String?> = Optional.Absent
)
