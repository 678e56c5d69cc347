package com.dorvobex.type

import com.apollographql.apollo.api.Optional

/**
 * Input data to sign in or up with a third party provider
 * (such as Google or Facebook).
 */
data class SignInUpWithProviderInput(
  val provider: SignInProvider,
  /**
   * Short lived token provided by the sign in provider (ie. Facebook, Apple etc...)
   */
  val token: String,
  val name: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val accessCode: Optional<String?> = Optional.Absent
)
