/*
 * Wraps the one access code for a GraphQL input; unlike the Optional inputs, it must always be
 * given and cannot be null.
 */
package com.dorvobex.type

data class VerifyAccessCodeInput(
  val accessCode: String
)
