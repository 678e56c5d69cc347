/*
 * Tracks a stopwatch-style interval as Compose state: start and end timestamps plus paused
 * seconds. startTimer fills a missing start and adds the gap since the last pause to pausedTime.
 * It then moves end to now every second until pauseTimer clears isRunning. The shown duration is
 * end minus start minus paused time. The date and time setters edit start and end by hand,
 * creating them from now when null.
 */
package uk.co.zalrilix.purplecrying.controllers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import com.dorvobex.fragment.Timer
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import uk.co.zalrilix.purplecrying.extensions.formatDurationVariant
import uk.co.zalrilix.purplecrying.extensions.setDate

/**
 * pausedTime counts seconds. When updatePausedTime is false, idle gaps between runs are not
 * subtracted, so they count toward the duration.
 */
class TimerController(var start: MutableState<LocalDateTime?> = mutableStateOf(null),
                      var end: MutableState<LocalDateTime?> = mutableStateOf(null),
                      var pausedTime: MutableState<Long> = mutableLongStateOf(0),
                      val updatePausedTime: Boolean = true) {
    var isRunning : MutableState<Boolean> = mutableStateOf(false)
    /**
     * Once set, the next start counts the time from end to now as paused time.
     */
    var hasPaused = false

    constructor(timer: Timer?, updatePausedTime: Boolean = true) : this(mutableStateOf(timer?.start),
                                                                        mutableStateOf(timer?.end),
                                                                        mutableLongStateOf(timer?.pause?.toLong() ?: 0),
                                                                        updatePausedTime)

    init {
        if (start.value != null && end.value != null) {
            // A timer loaded with end after start counts as paused, so resuming it adds the time
            // since its saved end. Equal timestamps leave hasPaused false.
            hasPaused = Duration.between(start.value, end.value).seconds > 0
        }
    }

    fun setStartDate(date: LocalDate) {
        if (start.value == null) {
            start.value = LocalDateTime.now().setDate(date)
        } else {
            // with(date) swaps only the date and keeps the time of day.
            start.value = start.value?.with(date)
        }
    }

    fun setEndDate(date: LocalDate) {
        if (end.value == null) {
            end.value = LocalDateTime.now().setDate(date)
        } else {
            end.value = end.value?.with(date)
        }
    }

    fun setStartTime(time: LocalTime) {
        if (start.value == null) {
            start.value = LocalDateTime.now()
        }

        // with(time) replaces the whole time of day, including seconds and nanoseconds, and keeps
        // the date.
        start.value = start.value?.with(time)
    }

    fun setEndTime(time: LocalTime) {
        if (end.value == null) {
            end.value = LocalDateTime.now()
        }

        end.value = end.value?.with(time)
    }

    suspend fun toggleTimer() {
        if (isRunning.value) {
            pauseTimer()
        } else {
            startTimer()
        }
    }

    /**
     * Suspends the caller until isRunning turns false (through pauseTimer) or the coroutine is
     * cancelled.
     */
    suspend fun startTimer() = coroutineScope {
        // Set start if null
        if (start.value == null) {
            start.value = LocalDateTime.now()
        }

        isRunning.value = true

        // Update paused duration.
        if (hasPaused && updatePausedTime) {
            // Example: paused at 10:00:00 and restarted at 10:00:45 adds 45 to pausedTime.
            pausedTime.value += Duration.between(end.value, LocalDateTime.now()).seconds.toInt()
        }

        // Start timer, update end date time every second.
        while (isRunning.value) {
            end.value = LocalDateTime.now()
            // The displayed end can lag the real time by up to one second.
            delay(1000L)
        }
    }

    fun pauseTimer() {
        hasPaused = true
        // Fixes end at the pause moment. The running loop exits when it next wakes.
        end.value = LocalDateTime.now()
        isRunning.value = false
    }

    /**
     * Has a side effect: a null start or end is set to the same now, so two nulls become equal and
     * count as valid.
     */
    fun isTimerValid(): Boolean {
        val now = LocalDateTime.now()
        // The end cannot be before the start
        if (end.value == null) end.value = now
        if (start.value == null) start.value = now

        return end.value?.isAfter(start.value) == true || end.value == start.value
    }

    @Composable
    fun getDurationLabel(): String = getDuration(start.value, end.value, pausedTime.value)

    @Composable
    private fun getDuration(start: LocalDateTime?, end: LocalDateTime?, pauseTime: Long): String {
        return if (start != null && end != null) {
            // Example: start 10:00, end 10:05 and pauseTime 60 give a four-minute duration before
            // formatting.
            Duration.between(start, end)
                .minus(pauseTime, ChronoUnit.SECONDS)
                .formatDurationVariant()
        } else {
            "0s"
        }
    }
}
