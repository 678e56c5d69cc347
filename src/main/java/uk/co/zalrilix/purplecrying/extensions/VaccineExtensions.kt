package uk.co.zalrilix.purplecrying.extensions

import com.dorvobex.fragment.Vaccine
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit
import kotlin.math.abs

fun Vaccine?.availableAfterMonth(): Int {
    return if (this == null) {0} else {
        // Whole months from now until availableAfter seconds from now, so 60 days gives 1 or 2
        // and 366 days gives 12. A null vaccine gives 0.
        val today = LocalDateTime.now()
        val availableAfterDate = today.plusSeconds(this.availableAfter.toLong())
        abs(ChronoUnit.MONTHS.between(today, availableAfterDate)).toInt()}
}
