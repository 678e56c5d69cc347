/*
 * Maps the server's BabyActivityType strings to Kotlin constants, and UNKNOWN__ stands in for any
 * value this client does not know. Both type and knownEntries hold only the ten named values and
 * leave out UNKNOWN__.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.EnumType

enum class BabyActivityType(`val`: String) {
  BREAST_FEEDING("BREAST_FEEDING"),
  BOTTLE("BOTTLE"),
  SOLID_FOOD("SOLID_FOOD"),
  CRYING("CRYING"),
  SLEEPING("SLEEPING"),
  DIAPER("DIAPER"),
  PUMPING("PUMPING"),
  MEASUREMENTS("MEASUREMENTS"),
  VACCINATION("VACCINATION"),
  NOTES("NOTES"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  val rawValue: String

  init {
    rawValue = `val`
  }

  companion object {
    val type: EnumType = EnumType("BabyActivityType", listOf("BREAST_FEEDING", "BOTTLE",
        "SOLID_FOOD", "CRYING", "SLEEPING", "DIAPER", "PUMPING", "MEASUREMENTS", "VACCINATION",
        "NOTES"))

    /**
     * Builds a new list on each access, so callers may keep or change it freely.
     */
    val knownEntries: List<BabyActivityType>
      get() = listOf(
        BREAST_FEEDING,
        BOTTLE,
        SOLID_FOOD,
        CRYING,
        SLEEPING,
        DIAPER,
        PUMPING,
        MEASUREMENTS,
        VACCINATION,
        NOTES
    )

    @Deprecated(message = "Use knownEntries instead", replaceWith =
        ReplaceWith(expression = "this.knownEntries"))
    fun knownValues(): Array<BabyActivityType> = knownEntries.toTypedArray()

    /**
     * Scans entries, which include UNKNOWN__, for an exact, case-sensitive rawValue match. For
     * example, "SLEEPING" gives SLEEPING, while "sleeping" or an unlisted value gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BabyActivityType = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
