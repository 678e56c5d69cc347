package com.dorvobex.type

import com.apollographql.apollo.api.Optional

/**
 * Input data to update an existing user.
 */
data class UpdateUserInput(
  val name: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent
)
