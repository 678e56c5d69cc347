/*
 * Offers fixed date ranges, each defined by a pair of date suppliers, plus a composable lookup of
 * each range's label. Because the when in getLabel covers every entry, a new entry needs its own
 * label branch.
 */
package uk.co.zalrilix.purplecrying.models

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import java.time.LocalDate

import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.atEndOfMonth

/**
 * Each range's ends are worked out from today's date every time they are read.
 */
enum class RangeType(private val startOf: () -> LocalDate, private val endOf: () -> LocalDate) {
    TODAY({ LocalDate.now() }, { LocalDate.now() }),
    YESTERDAY({ LocalDate.now().minusDays(1) }, { LocalDate.now().minusDays(1) }),
    /**
     * If today is day 10, start is day 4, and days 4 through 10 are seven days with both ends
     * counted, so it subtracts 6. LAST_30_DAYS subtracts 29 for the same reason.
     */
    LAST_7_DAYS({ LocalDate.now().minusDays(6) }, { LocalDate.now() }),
    LAST_30_DAYS({ LocalDate.now().minusDays(29) }, { LocalDate.now() }),
    THIS_MONTH({ LocalDate.now().withDayOfMonth(1) }, { LocalDate.now().atEndOfMonth() });

    val start: LocalDate get() = startOf()
    val end: LocalDate get() = endOf()

    companion object {
        // Must be called from a composable, because stringResource reads resources from the
        // current composition.
        @Composable
        fun RangeType.getLabel(): String = when (this) {
            TODAY -> stringResource(R.string.date_range_today)
            YESTERDAY -> stringResource(R.string.date_range_yesterday)
            LAST_7_DAYS -> stringResource(R.string.date_range_7_days)
            LAST_30_DAYS -> stringResource(R.string.date_range_last_30_days)
            THIS_MONTH -> stringResource(R.string.date_range_this_month)
        }
    }
}
