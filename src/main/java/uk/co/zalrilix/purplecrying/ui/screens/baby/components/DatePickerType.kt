/*
 * Identifies a picker: date or time, start or end, plus an optional mutable index.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.components

class DatePickerType(
    val type: DateTimeType,
    val startEnd: StartEnd,
    var index: Int? = null
)
