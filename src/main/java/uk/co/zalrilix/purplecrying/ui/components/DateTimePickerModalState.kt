/*
 * Holds Compose-observable state for a date picker modal and a time picker modal, each with its
 * own visibility flag and selected value, both seeded from one initial date-time. Callers open a
 * picker with the matching show method and close it with the matching hide method. Composables
 * that read the getters recompose when these values change.
 */
package uk.co.zalrilix.purplecrying.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import uk.co.zalrilix.purplecrying.extensions.atStartOfDay

class DateTimePickerModalState(
    initialDate: LocalDateTime = LocalDateTime.now().atStartOfDay()
) {
    private val _displayDatePicker = mutableStateOf(false)
    private val _date = mutableStateOf(initialDate.toLocalDate())
    private val _maxDateLimit: MutableState<LocalDate?> = mutableStateOf(null)

    val date: LocalDate get() = _date.value

    val maxDateLimit: LocalDate? get() = _maxDateLimit.value

    val showDatePicker: Boolean get() = _displayDatePicker.value

    private val _displayTimePicker = mutableStateOf(false)
    private val _time = mutableStateOf(initialDate.toLocalTime())

    val time: LocalTime get() = _time.value

    val showTimePicker: Boolean get() = _displayTimePicker.value

    /**
     * Show the date picker model with the provided [date]
     */
    fun showDatePicker(date: LocalDate?, maxDateLimit: LocalDate? = null) {
        // A null date falls back to today rather than to the constructor's initial date.
        _date.value = date ?: LocalDate.now()
        // Omitting the limit clears any limit left over from an earlier opening.
        _maxDateLimit.value = maxDateLimit
        _displayDatePicker.value = true
    }

    /**
     * Hide the date picker modal
     */
    fun hideDatePicker() {
        _displayDatePicker.value = false
    }

    /**
     * Show the time picker modal with the provided [time]
     */
    fun showTimePicker(time: LocalTime?) {
        // A null time falls back to the current clock time, not the initial time.
        _time.value = time ?: LocalTime.now()
        _displayTimePicker.value = true
    }

    /**
     * Hide the time picker modal
     */
    fun hideTimePicker() {
        _displayTimePicker.value = false
    }
}
