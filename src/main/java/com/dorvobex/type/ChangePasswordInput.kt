package com.dorvobex.type

/**
 * Input with current and new passwords, both required non-null strings.
 */
data class ChangePasswordInput(
  val currentPassword: String,
  val newPassword: String,
)
