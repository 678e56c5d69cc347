/*
 * Names the two editable profile dates and gives each its display label resource.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby

import uk.co.zalrilix.purplecrying.R

enum class DateType(val labelResource: Int) {
    DueDate(R.string.label_due_date),
    BirthDate(R.string.label_birthday),
}
