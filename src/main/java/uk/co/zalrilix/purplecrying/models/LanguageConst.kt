/*
 * Lists the supported languages, each pairing a language tag with its label string resource.
 */
package uk.co.zalrilix.purplecrying.models

import androidx.annotation.StringRes

import uk.co.zalrilix.purplecrying.R

enum class LanguageConst(val tag: String, @StringRes val labelResource: Int) {
    ENGLISH("en", R.string.label_english),
    SPANISH("es", R.string.label_spanish);

    companion object {
        fun fromTag(tag: String): LanguageConst {
            // The match is exact, so "fr" or "EN" falls back to ENGLISH.
            return entries.firstOrNull { it.tag == tag } ?: ENGLISH
        }
    }
}
