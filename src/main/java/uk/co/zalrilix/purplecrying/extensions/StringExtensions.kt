/*
 * Validates email syntax and builds up to two uppercase initials, so "ada  lovelace byron" gives
 * "AL" and an empty string gives null.
 */
package uk.co.zalrilix.purplecrying.extensions

fun String.isValidEmail(): Boolean = this.isNotEmpty() && Regex("^[\\w-.]+@([\\w-]+\\.)+[\\w-]{2,4}\$").matches(this)

fun String?.getInitials(): String? {
    return this
        ?.takeIf { it.isNotEmpty() }
        ?.split(" ")
        ?.filter { it.isNotEmpty() }
        ?.mapNotNull { it.firstOrNull()?.toString()?.uppercase() }
        ?.take(2)
        ?.joinToString ("")
}
