/*
 * Maps the server's Gender strings MALE and FEMALE to constants, and UNKNOWN__ catches anything
 * else. Both type and knownEntries leave UNKNOWN__ out.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.EnumType

enum class Gender(`val`: String) {
  MALE("MALE"),
  FEMALE("FEMALE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  val rawValue: String

  init {
    rawValue = `val`
  }

  companion object {
    val type: EnumType = EnumType("Gender", listOf("MALE", "FEMALE"))

    val knownEntries: List<Gender>
      get() = listOf(
        MALE,
        FEMALE
    )

    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries"))
    fun knownValues(): Array<Gender> = knownEntries.toTypedArray()

    /**
     * Compares rawValue exactly against entries. For example, "FEMALE" gives FEMALE, while "" or
     * "female" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): Gender = entries.firstOrNull { it.rawValue == rawValue} ?:
        UNKNOWN__
  }
}
