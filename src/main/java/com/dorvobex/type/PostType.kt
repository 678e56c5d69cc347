/*
 * Mirrors the GraphQL enum PostType in Kotlin: five known kinds plus the UNKNOWN__ fallback for
 * unrecognized raw strings.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.EnumType

enum class PostType(val rawValue: String) {
  TEXT("TEXT"),
  HTML("HTML"),
  PDF("PDF"),
  VIDEO("VIDEO"),
  URL("URL"),
  /**
   * Generated for unknown case as a fallback
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds the five schema names only, without UNKNOWN__.
     */
    val type: EnumType = EnumType("PostType", listOf(
      "TEXT",
      "HTML",
      "PDF",
      "VIDEO",
      "URL"                              )      )

    /**
     * All values except the unknown fallback
     */
    val knownEntries: List<PostType>
      get() = listOf(
        TEXT,
        HTML,
        PDF,
        VIDEO,
        URL)

    /**
     * Copies knownEntries into a new five-element array on each call.
     */
    @Deprecated(message = "Use knownEntries instead", replaceWith = ReplaceWith("this.knownEntries"))
    fun knownValues(): Array<PostType> = knownEntries.toTypedArray()

    /**
     * Returns the entry whose rawValue equals the string exactly, else UNKNOWN__; for example,
     * "PDF" gives PDF and "Pdf" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PostType =
        PostType.entries.firstOrNull {
          it.rawValue == rawValue
        } ?: UNKNOWN__
  }
}
