/*
 * Date helpers: the start of the current week as a Date, a check of whether a time zone matches
 * the device default, and a composable that turns a past LocalDateTime into a localized
 * elapsed-time string. The composable measures the gap to now and shows only the largest nonzero
 * unit.
 */
package uk.co.zalrilix.purplecrying.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import uk.co.zalrilix.purplecrying.R

object DateUtil {
   val startOfWeek: Date
      get() {
         val calendar = Calendar.getInstance()

         // Set first day of week to be the actual system week
         calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek

         // Set the hour to 00:00
         calendar[Calendar.HOUR_OF_DAY] = 0

         // Clear minutes and seconds
         calendar.clear(Calendar.MINUTE)
         calendar.clear(Calendar.SECOND)
         calendar.clear(Calendar.MILLISECOND)

         return calendar.time
      }

   /**
    * Compares display names, not zone IDs. A null tz always gives false.
    */
   fun isInSameTimeZone(tz: TimeZone?): Boolean = TimeZone.getDefault().displayName == tz?.displayName

   @Suppress("CyclomaticComplexMethod")
   @Composable
   fun computeElapsedTime(
      time: LocalDateTime?,
      ago: Boolean = true
   ): String {
      // A null time returns the zero-seconds string even when ago is false.
      time ?: return stringResource(id = R.string.time_0_seconds_ago)
      val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

      val now = ZonedDateTime.now()

      val duration = Duration.between(time, now)

      // Each unit is the remainder below the next larger one. For example, 1 day 3 h 5 min gives
      // days=1, hours=3 and minutes=5.
      val days = duration.toDays()
      val hours = duration.toHours() % 24
      val minutes = duration.toMinutes() % 60
      val seconds = duration.seconds % 60

      val str = if (ago) {
         // Only the first nonzero unit is shown, so 1 day 3 h reads as one day. A duration under a
         // minute, or a time in the future, falls through to "just now".
         if (days > 0) {
            pluralStringResource(R.plurals.time_day_ago, days.toInt(), days.toInt())
         } else if (hours > 0) {
            pluralStringResource(R.plurals.time_hour_ago, hours.toInt(), hours.toInt())
         } else if (minutes > 0) {
            pluralStringResource(R.plurals.time_min_ago, minutes.toInt(), minutes.toInt())
         } else {
            stringResource(id = R.string.time_just_now)
         }
      } else {
         if (days > 0) {
            stringResource(id = R.string.time_elapsed_day, days.toInt())
         } else if (hours > 0) {
            stringResource(id = R.string.time_elapsed_hour, hours.toInt())
         } else if (minutes > 0) {
            stringResource(id = R.string.time_elapsed_min, minutes.toInt())
         } else {
            stringResource(id = R.string.time_just_now)
         }
      }

      return str
   }
}
