/*
 * Tells a picker whether it chooses a calendar date or a time of day.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.components

enum class DateTimeType {
    DATE,
    TIME
}
