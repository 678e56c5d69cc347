/*
 * Shows a Material 3 date picker dialog that turns a LocalDate into epoch millis and back, always
 * through UTC midnight, and reports the chosen day through onDateSelected. An optional inclusive
 * upper limit in millis restricts which days can be picked. Cancel or an outside dismissal calls
 * onDismiss alone.
 */
package uk.co.zalrilix.purplecrying.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import timber.log.Timber
import uk.co.zalrilix.purplecrying.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerModal(
    title: String? = null,
    date: LocalDate?,
    maxDateLimitMillis: Long? = null,
    onDateSelected: (LocalDate) -> Unit,
    onDismiss: () -> Unit
) {
    // Both directions use UTC, so a day becomes its UTC-midnight millis and converts back to the
    // same day whatever the device zone; a null date starts the picker at the current instant.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = date?.atStartOfDay(ZoneId.of("UTC"))?.toInstant()?.toEpochMilli()
            ?: System.currentTimeMillis(),
        selectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                // A null limit allows every day; otherwise the limit day itself stays selectable.
                return maxDateLimitMillis == null || utcTimeMillis <= maxDateLimitMillis
            }
        }
    )
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                val date =
                    datePickerState.selectedDateMillis?.let {
                        LocalDateTime.ofInstant(
                            Instant.ofEpochMilli(it),
                            ZoneId.of("UTC")
                        )
                    }
                if (date == null) {
                    // With nothing selected, onDateSelected is skipped and the dialog just closes.
                    Timber.w("Date is null")
                    onDismiss()
                } else {
                    // Confirm calls onDateSelected first and then onDismiss, so a caller's dismiss
                    // handler also runs after a choice.
                    onDateSelected(date.toLocalDate())
                    onDismiss()
                }
            }) {
                Text("OK")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancel")
            }
        },
        content = {
            DatePicker(
                state = datePickerState,
                title = {
                    val modifier = Modifier.padding(start = 24.dp, top = 16.dp, end = 12.dp)
                    Text(title ?: stringResource(R.string.select_date), modifier = modifier)
                }
            )
        }
    )
}
