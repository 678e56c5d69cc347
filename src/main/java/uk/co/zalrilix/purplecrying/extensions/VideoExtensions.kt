/*
 * Formats a millisecond duration as zero-padded minutes and seconds, so 125000 gives "02:05".
 */
package uk.co.zalrilix.purplecrying.extensions

import java.util.concurrent.TimeUnit

fun Long?.formatMinSec(): String {
    // Null, zero, negative or 100+ minute values show "..."; 6000000 ms would format as "100:00",
    // six characters.
    return if (this == null || this == 0L || this < 0 || String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(this),
            TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(this)
            )
        ).length > 5
    ) return "..."
    else {
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(this),
            TimeUnit.MILLISECONDS.toSeconds(this) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(this)
            )
        )
    }
}
