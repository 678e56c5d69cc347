package com.dorvobex.type

/**
 * Input data to request an access code.
 */
data class RecoverAccessCodeInput(
  val email: String,
  val organizationId: String
)
