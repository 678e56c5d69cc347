package com.dorvobex.type

import com.apollographql.apollo.api.Optional

/**
 * Input data for signing users up.
 */
data class SignUpInput(
  val email: String,
  val password: String,
  val accessCode: String,
  val name: Optional<String?> = Optional.Absent
)
