/*
 * Mirrors the GraphQL enum PostCategory in Kotlin: seven known values plus UNKNOWN__, which
 * absorbs any raw string the client does not recognize. The EnumType lists the schema names,
 * knownEntries leaves out the fallback, and safeValueOf turns a server string into an entry.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.EnumType

enum class PostCategory(val rawValue: String) {
  CRYING("CRYING"),
  INFANT_SAFETY("INFANT_SAFETY"),
  SOOTHING("SOOTHING"),
  COPING("COPING"),
  SLEEPING("SLEEPING"),
  NEWS("NEWS"),
  SELF_CARE("SELF_CARE"),
  /**
   * Generated for unknown case as a fallback
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the seven schema values, and UNKNOWN__ is left out because it is not one of them.
     */
    val type: EnumType = EnumType("PostCategory", listOf(
      "CRYING",
      "INFANT_SAFETY",
      "SOOTHING",
      "COPING",
      "SLEEPING",
      "NEWS",
      "SELF_CARE"                              )      )

    /**
     * All values except the unknown fallback
     */
    val knownEntries: List<PostCategory>
      get() = listOf(
        CRYING,
        INFANT_SAFETY,
        SOOTHING,
        COPING,
        SLEEPING,
        NEWS,
        SELF_CARE)

    /**
     * Copies knownEntries into a new seven-element array on each call.
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<PostCategory> = knownEntries.toTypedArray()

    /**
     * Does a linear, case-sensitive match on rawValue over all entries: "NEWS" gives NEWS, "news"
     * gives UNKNOWN__, and the string "UNKNOWN__" itself matches the fallback entry.
     */
    fun safeValueOf(rawValue: String): PostCategory =
        PostCategory.entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
