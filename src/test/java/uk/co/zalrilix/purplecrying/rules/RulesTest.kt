/*
 * Plain JVM tests, with no runner or UI, of the helpers that screens and jobs use:
 * TimerController, ISO date conversion between the device zone and UTC, RangeType bounds, duration
 * text, vaccine availability in months, chart x positions for grouped series, and input checks.
 * Time zones are fixed, either by passing New York explicitly or by setting and then restoring the
 * JVM default.
 */
package uk.co.zalrilix.purplecrying.rules

import androidx.compose.runtime.mutableStateOf
import com.dorvobex.fragment.Vaccine
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import uk.co.zalrilix.purplecrying.controllers.TimerController
import uk.co.zalrilix.purplecrying.extensions.atEndOfMonth
import uk.co.zalrilix.purplecrying.extensions.availableAfterMonth
import uk.co.zalrilix.purplecrying.extensions.formatISO
import uk.co.zalrilix.purplecrying.extensions.formatTime
import uk.co.zalrilix.purplecrying.extensions.getInitials
import uk.co.zalrilix.purplecrying.extensions.isValidEmail
import uk.co.zalrilix.purplecrying.extensions.parseLocalDateTimeISO
import uk.co.zalrilix.purplecrying.extensions.toChartEntryDoubleGrouped
import uk.co.zalrilix.purplecrying.models.RangeType
import uk.co.zalrilix.purplecrying.models.chart.ChartDataItem

/** The rules the jobs rest on: timers, dates on the wire, ranges, durations, chart grouping, input checks. */
class RulesTest {
    /**
     * New York is UTC−5 in January, so 23:30 local time on the 5th is 04:30Z on the 6th.
     */
    private val newYork = ZoneId.of("America/New_York")

    @Test
    fun timerResumesAddingThePauseAndRefusesAnEndBeforeTheStart() = runBlocking {
        val now = LocalDateTime.now()
        // A loaded timer that ended 30 s ago counts as paused: resuming adds the 30 s gap.
        val timer = TimerController(mutableStateOf(now.minusSeconds(90)), mutableStateOf(now.minusSeconds(30)))
        // startTimer runs until the timer is paused, so it is launched as a child coroutine; the
        // 100 ms delay lets it start before isRunning is read, and join waits for it to finish
        // after pauseTimer.
        val running = launch { timer.startTimer() }
        delay(100)
        assertTrue(timer.isRunning.value)
        timer.pauseTimer()
        running.join()
        // pausedTime holds, in seconds, the gap between the loaded end and the resume.
        assertEquals(30L, timer.pausedTime.value)
        assertTrue(timer.isTimerValid())

        // An end before the start is invalid, while a default controller has equal start and end
        // and is valid.
        val backwards = TimerController(mutableStateOf(now), mutableStateOf(now.minusMinutes(1)))
        assertFalse(backwards.isTimerValid())
        val empty = TimerController()
        assertTrue(empty.isTimerValid())
        assertEquals(empty.start.value, empty.end.value)
    }

    @Test
    fun datesGoToTheServerInUtcAndComeBackInTheDeviceZone() {
        val lateEvening = LocalDateTime.of(2024, 1, 5, 23, 30)
        assertEquals("2024-01-06T04:30:00Z", lateEvening.formatISO(atZone = newYork))
        // Parsing accepts milliseconds, a Z suffix or an explicit offset; 06:30+02:00 is the same
        // instant as 04:30Z.
        assertEquals(lateEvening, "2024-01-06T04:30:00.000Z".parseLocalDateTimeISO(newYork))
        assertEquals(lateEvening, "2024-01-06T04:30:00Z".parseLocalDateTimeISO(newYork))
        assertEquals(lateEvening, "2024-01-06T06:30:00+02:00".parseLocalDateTimeISO(newYork))
        // A string without an offset is taken as already local and is returned unchanged.
        assertEquals(LocalDateTime.of(2024, 1, 5, 23, 30), "2024-01-05T23:30:00".parseLocalDateTimeISO(newYork))
        // Unparseable text gives null instead of throwing.
        assertEquals(null, "yesterday".parseLocalDateTimeISO())
    }

    @Test
    fun rangesCoverWholeDaysAndMonths() {
        val today = LocalDate.now()
        // LAST_7_DAYS includes today, so it starts six days back; atEndOfMonth follows leap years.
        assertEquals(today.minusDays(6), RangeType.LAST_7_DAYS.start)
        assertEquals(today.withDayOfMonth(1), RangeType.THIS_MONTH.start)
        assertEquals(LocalDate.of(2024, 2, 29), LocalDate.of(2024, 2, 10).atEndOfMonth())
        assertEquals(LocalDate.of(2023, 2, 28), LocalDate.of(2023, 2, 10).atEndOfMonth())
        // Today moves while the app runs, here by crossing the date line: the ranges move with it.
        val zone = TimeZone.getDefault()
        // Etc/GMT+12 is UTC−12 and Kiritimati is UTC+14, so at any moment their local dates
        // differ; the finally restores the default for the other tests.
        try {
            for (id in listOf("Etc/GMT+12", "Pacific/Kiritimati")) {
                TimeZone.setDefault(TimeZone.getTimeZone(id))
                assertEquals(LocalDate.now(), RangeType.TODAY.start)
            }
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun durationsShowSecondsThenMinutesThenHours() {
        // Under a minute shows seconds with "s", under an hour m:ss, otherwise h:mm:ss; 125 gives
        // 2:05 and 3900 gives 1:05:00.
        assertEquals("45s", 45L.formatTime())
        assertEquals("2:05", 125L.formatTime())
        assertEquals("1:05:00", 3900L.formatTime())
        assertEquals("1:00:00", 3600L.formatTime())
    }

    @Test
    fun vaccinesAreAvailableAfterWholeMonthsFromToday() {
        // months passes days × 86400 to Vaccine; 60 days lands on 1 or 2 whole months depending on
        // today's date, and 366 days gives 12.
        fun months(days: Int) = Vaccine("v", "V", "", days * 86400, null).availableAfterMonth()
        assertEquals(0, months(0))
        assertTrue(months(60) in 1..2)
        assertEquals(12, months(366))
    }

    @Test
    fun groupedChartSeriesShareTheirLabelsPositions() {
        // Labels a, b and c take x positions 0, 1 and 2 across both groups, so "b" sits at 1 in
        // each series.
        val groups = listOf(listOf(ChartDataItem(1.0, "a"), ChartDataItem(2.0, "b")), listOf(ChartDataItem(3.0, "b"), ChartDataItem(4.0, "c")))
        val entries = groups.toChartEntryDoubleGrouped()
        assertEquals(listOf(0f, 1f), entries[0].map { it.x })
        assertEquals(listOf(1f, 2f), entries[1].map { it.x })
    }

    @Test
    fun signInInputAndInitials() {
        // An address needs a dot in its domain, and an empty string is invalid.
        assertTrue("ana.b@example.org".isValidEmail())
        assertFalse("ana@example".isValidEmail())
        assertFalse("".isValidEmail())
        // Initials come from the first two words only, and an empty string gives null.
        assertEquals("BS", "blue sky day".getInitials())
        assertEquals(null, "".getInitials())
    }
}
