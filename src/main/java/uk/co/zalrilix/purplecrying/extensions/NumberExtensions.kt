/*
 * Formats numbers for display: counts get a magnitude suffix, and durations in seconds become
 * clock-style strings.
 */
package uk.co.zalrilix.purplecrying.extensions

import java.text.DecimalFormat
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

/**
 * Formats the number to a more readable format, adding suffixes like 'k' for thousands and 'M' for millions.
 */
fun Number?.prettyCount(): String? {
    if (this == null) return null
    val suffixes = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
    val numValue = toLong()
    // The digit count minus one picks the suffix. For 12345 this gives 4, so base is 1, and 12345
    // / 1000 is formatted with no decimals as "12k". Numbers below 1000 are printed with grouping,
    // as "999".
    val value = floor(log10(numValue.toDouble())).toInt()
    val base = value / 3
    return if (value >= 3 && base < suffixes.size) {
        DecimalFormat("#0").format(
            numValue / 10.0.pow((base * 3).toDouble())
        ) + suffixes[base]
    } else {
        DecimalFormat("#,##0").format(numValue)
    }
}

/**
 * 3900 gives "1:05:00", 125 gives "2:05", 45 gives "45s".
 */
fun Long?.formatTime(): String? {
    if (this == null) return null
    val hours = this / 3600
    val minutes = this % 3600 / 60
    val seconds = this % 60

    if (hours > 0) {
        return "$hours:${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
    }

    // Exactly 60 seconds gives "1:00", not "60s".
    if (minutes < 1) {
        return "${seconds}s"
    }

    return "$minutes:${seconds.toString().padStart(2, '0')}"
}
