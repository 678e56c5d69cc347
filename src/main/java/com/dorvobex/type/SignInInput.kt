package com.dorvobex.type

/**
 * Input data for signing users in with email and password. Both fields are required.
 */
data class SignInInput(
  val email: String,
  val password: String,
)
