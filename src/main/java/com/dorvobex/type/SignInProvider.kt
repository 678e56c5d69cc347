package com.dorvobex.type

import com.apollographql.apollo.api.EnumType

/**
 * Enum listing the sign in providers (eg. Apple, Google or Facebook).
 */
enum class SignInProvider(
  val rawValue: String
) {
  APPLE("APPLE"),
  GOOGLE("GOOGLE"),
  FACEBOOK("FACEBOOK"),
  /**
   * An enum value that may be returned in the future that is not yet known to this version
   * of the client.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema enum lists only the three known values; UNKNOWN__ exists only on the client.
     */
    val type: EnumType = EnumType(
      "SignInProvider",
      listOf("APPLE", "GOOGLE", "FACEBOOK")
    )

    val knownEntries: List<SignInProvider>
      get() = listOf(APPLE, GOOGLE, FACEBOOK)

    @Deprecated(
      message = "Use knownEntries instead",
      replaceWith = ReplaceWith(
        expression = "this.knownEntries"
      )
    )
    fun knownValues(): Array<SignInProvider> = knownEntries.toTypedArray()

    /**
     * Unrecognised raw values return UNKNOWN__ instead of throwing like valueOf does, so newer
     * server values still parse.
     */
    fun safeValueOf(rawValue: String): SignInProvider = entries.firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
