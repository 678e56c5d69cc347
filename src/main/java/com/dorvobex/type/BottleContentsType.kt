/*
 * Maps the server's BottleContentsType strings to Kotlin constants, and UNKNOWN__ absorbs any
 * unrecognised value. Both type and knownEntries list only the four named values.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.EnumType

enum class BottleContentsType(`val`: String) {
  BREAST_MILK("BREAST_MILK"),
  FORMULA("FORMULA"),
  WATER("WATER"),
  OTHER("OTHER"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  val rawValue: String

  init {
    rawValue = `val`
  }

  companion object {
    val type: EnumType = EnumType("BottleContentsType", listOf("BREAST_MILK", "FORMULA", "WATER",
        "OTHER"))

    /**
     * Builds a new four-element list on each access, with UNKNOWN__ left out.
     */
    val knownEntries: List<BottleContentsType>
      get() = listOf(
        BREAST_MILK,
        FORMULA,
        WATER,
        OTHER
    )

    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries"))
    fun knownValues(): Array<BottleContentsType> = knownEntries.toTypedArray()

    /**
     * Matches rawValue exactly against entries. For example, "FORMULA" gives FORMULA, and
     * "formula" gives UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): BottleContentsType = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
