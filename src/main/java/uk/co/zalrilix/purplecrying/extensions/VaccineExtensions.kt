package uk.co.zalrilix.purplecrying.extensions

import com.dorvobex.fragment.Vaccine
import java.time.LocalDateTime
import kotlin.math.abs

fun Vaccine?.availableAfterMonth(): Int {
    return if (this == null) {0} else {
        // Compares the month of year only, so December to February gives 10. A null vaccine gives
        // 0.
        val availableAfterDate = LocalDateTime.now().plusSeconds(this.availableAfter.toLong())
        val today = LocalDateTime.now()
        abs(availableAfterDate.month.value - today.month.value)}
}
