/*
 * Lists the two kinds of edit for a date field: its day or its time.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

enum class DateSubViewAction {
    EDIT_DATE,
    EDIT_TIME
}
