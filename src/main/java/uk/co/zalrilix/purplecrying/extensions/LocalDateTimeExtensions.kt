/*
 * Formats, parses and computes calendar bounds for java.time values, mostly as Kotlin extension
 * functions. The formatter properties are getters, so each access builds a new DateTimeFormatter
 * and reads Locale.getDefault() at that moment. The parsers try formatters in a fixed order and
 * swallow exceptions into null, so callers must handle a null result. Weeks run Sunday to
 * Saturday: atStartOfWeek anchors atEndOfWeek, the week labels and the week checks. The Composable
 * duration helpers read MaterialTheme and so must run inside a composition.
 */
package uk.co.zalrilix.purplecrying.extensions

import android.icu.text.RelativeDateTimeFormatter
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.OffsetTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import uk.co.zalrilix.purplecrying.ui.theme.caption
import uk.co.zalrilix.purplecrying.utils.DateUtil

val shortDateFormatter: DateTimeFormatter
    get() = DateTimeFormatter.ofPattern("MMMM d", Locale.getDefault())
val shorterDateFormatter: DateTimeFormatter
    get() = DateTimeFormatter.ofPattern("MMM d", Locale.getDefault())
val prettyDateTimeFormatter: DateTimeFormatter
    get() = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.getDefault())
val prettyVariantDateTimeFormatter: DateTimeFormatter
    get() = DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.getDefault())
val chartDateFormatter: DateTimeFormatter
    get() = DateTimeFormatter.ofPattern("M/d", Locale.getDefault())
val simpleDateTimeParseFormatter: DateTimeFormatter
    get() = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault())
val pickupVariantDateTimeFormatter: DateTimeFormatter
    get() = DateTimeFormatter.ofPattern("EEEE, MMM d - h:mm a", Locale.getDefault())

/**
 * Locale.US keeps the AM/PM markers as "AM"/"PM" whatever the device locale is, so
 * parseLocalTime's AM/PM check matches what these formatters print and parse.
 */
val hourDateTimeFormatter: DateTimeFormatter
    get() = DateTimeFormatter.ofPattern("ha", Locale.US)
val timeDateTimeFormatter: DateTimeFormatter
    get() = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
val timeDateTimeAlternateFormatter: DateTimeFormatter
    get() = DateTimeFormatter.ofPattern("h:mma", Locale.US)

val simple24HourMinParseDateTimeFormatter: DateTimeFormatter
    get() = DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault())

val fullIsoDateTimeFormatter: DateTimeFormatter
    get() = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
val isoDateTimeMillisFormatter: DateTimeFormatter
    get() = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.getDefault())
val fullIsoDateTimeUTCFormatter: DateTimeFormatter
    get() = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault()).withZone(ZoneId.of("UTC"))
val fullIsoDateTimeMillisUTCFormatter: DateTimeFormatter
    get() = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).withZone(ZoneId.of("UTC"))
val fullIsoCatchAllDateTimeUTCFormatter: DateTimeFormatter
    get() = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault()).withZone(ZoneId.of("UTC"))

/**
 * Formats are tried in order and the first that parses wins. Strings ending in Z or an offset are
 * shifted from that instant into atZoneInstant, or the system zone if it is null. Strings with no
 * zone suffix (plain seconds, or six fractional digits) keep their wall time unchanged. Parsing
 * must match the whole string, so a trailing Z stops the plain formatters from matching.
 */
fun String.parseLocalDateTimeISO(atZoneInstant: ZoneId? = null): LocalDateTime? {
    return try {
        LocalDateTime.parse(this, fullIsoDateTimeMillisUTCFormatter)?.atZone(ZoneId.of("UTC"))
            ?.withZoneSameInstant(atZoneInstant ?: ZoneId.systemDefault())
            ?.toLocalDateTime()
    } catch (_: Exception) {
        null
    } ?: try {
            LocalDateTime.parse(this, fullIsoDateTimeFormatter)
        } catch (_: Exception) {
            null
        } ?: try {
                LocalDateTime.parse(this, isoDateTimeMillisFormatter)
            } catch (_: Exception) {
                null
            }
            ?: try {
                LocalDateTime.parse(this, fullIsoDateTimeUTCFormatter)
                    ?.atZone(ZoneId.of("UTC"))
                    ?.withZoneSameInstant(atZoneInstant ?: ZoneId.systemDefault())
                    ?.toLocalDateTime()
            } catch (_: Exception) {
                null
            } ?: try {
                // XXX accepts Z or an offset such as +02:00, so this catches suffixed forms the
                // earlier patterns rejected.
                OffsetDateTime.parse(this, fullIsoCatchAllDateTimeUTCFormatter)
                    ?.atZoneSameInstant(atZoneInstant ?: ZoneId.systemDefault())
                    ?.toLocalDateTime()
            } catch (_: Exception) {
                null
            }
}

fun String.parseLocalTime(): LocalTime? {
    // Example: "7:30 PM" parses with the spaced pattern and "7:30PM" with the unspaced one.
    // "19:30" takes the 24-hour branch.
    return if (this.contains("PM", true) || this.contains("AM", true)) {
        try {
            try {
                // This inner null lets the unspaced pattern try next. If that also throws, the
                // outer catch returns null.
                LocalTime.parse(this, timeDateTimeFormatter)
            } catch (_: Exception) {
                null
            } ?: LocalTime.parse(this, timeDateTimeAlternateFormatter)
        } catch (_: Exception) {
            null
        }
    } else {
        try {
            LocalTime.parse(this, simple24HourMinParseDateTimeFormatter)
        } catch (_: Exception) {
            null
        }
    }
}

/**
 * The receiver is read as wall time in atZone, or the system zone if atZone is null.
 */
fun LocalDateTime.formatISO(formatUTC: Boolean = true, atZone: ZoneId? = null): String {
    val local = this.atZone(atZone ?: ZoneId.systemDefault())
    return if (formatUTC) {
        val utc = local.withZoneSameInstant(atZone ?: ZoneOffset.UTC)
        // The formatter's UTC override converts the instant to UTC while printing. Example: 10:00
        // read in a UTC+2 zone prints as 08:00:00Z.
        utc.format(fullIsoDateTimeUTCFormatter)
    } else {
        local.format(fullIsoDateTimeFormatter)
    }
}

/**
 * The pattern has no zone field and a LocalDateTime carries no instant, so the zone does not shift
 * the hour. 15:00 prints "3PM". ZoneId.of throws on an unknown id.
 */
fun LocalDateTime.hourFormat(timeZoneId: String? = null): String =
    format(hourDateTimeFormatter.withZone(ZoneId.of(timeZoneId ?: TimeZone.getDefault().id)))

fun LocalDate?.shortFormat(): String? = this?.format(shortDateFormatter)

fun LocalDate?.shorterFormat(): String? = this?.format(shorterDateFormatter)

fun LocalDate?.prettyFormat(): String? = this?.format(prettyDateTimeFormatter)

fun LocalDate?.prettyVariantFormat(): String? = this?.format(prettyVariantDateTimeFormatter)

fun LocalDate?.chartDateFormat(): String? = this?.format(chartDateFormatter)

/**
 * The zone code is appended only when a non-null timeZone is reported by DateUtil.isInSameTimeZone
 * as different from the device's zone.
 */
fun LocalDateTime?.pickupFormat(
    timeZone: TimeZone? = TimeZone.getDefault()
): String = "${this?.format(pickupVariantDateTimeFormatter)}${
    if (timeZone != null && !DateUtil.isInSameTimeZone(timeZone)) {
        " ${timeZone.getCode()}"
    } else {
        ""
    }
}"

/**
 * The default is null here, not the device zone, so no zone suffix is added unless a zone is
 * passed.
 */
fun LocalDateTime?.formatShort(timeZone: TimeZone? = null)
        = this?.toLocalTime()?.formatShort(timeZone)

fun LocalTime?.formatShort(timeZone: TimeZone? = TimeZone.getDefault()): String = "${this?.format(
    DateTimeFormatter.ofLocalizedTime(
        FormatStyle.SHORT
    ).withZone(ZoneId.of(timeZone?.id ?: TimeZone.getDefault().id))
)}${
    if (timeZone != null && !DateUtil.isInSameTimeZone(timeZone)) {
        " ${timeZone.getCode()}"
    } else {
        ""
    }
}"

/**
 * Whole days elapsed (toDays truncates) pick the largest unit whose threshold is exceeded, and the
 * quotient is then rounded. Example: 45 days is over 30, so 45/30 = 1.5 rounds to 2 and formats as
 * two months ago.
 */
fun LocalDateTime?.relativeTimeAgo(): String {
    val formatter = RelativeDateTimeFormatter.getInstance()
    val temp = Duration.between(this, ZonedDateTime.now()).toDays().toDouble()
    val dif : Double
    val unit: RelativeDateTimeFormatter.RelativeUnit
    if (temp > 365) {
        unit = RelativeDateTimeFormatter.RelativeUnit.YEARS
        dif = temp/365
    } else if (temp > 30) {
        unit = RelativeDateTimeFormatter.RelativeUnit.MONTHS
        dif = temp/30
    } else if (temp > 7) {
        unit = RelativeDateTimeFormatter.RelativeUnit.WEEKS
        dif = temp/7
    } else {
        unit = RelativeDateTimeFormatter.RelativeUnit.DAYS
        dif = temp
    }
    return formatter.format(dif.roundToInt().toDouble(), RelativeDateTimeFormatter.Direction.LAST, unit)
}

/**
 * Subtracting the ISO day value (Monday 1 to Saturday 6) lands on the preceding Sunday. Example: a
 * Wednesday (3) minus 3 days gives Sunday.
 */
fun LocalDate.atStartOfWeek(): LocalDate {
    // Weeks start on Sunday
    // Monday-Saturday have values 1-6
    if (dayOfWeek == DayOfWeek.SUNDAY) {
        return this
    }
    return this.minusDays(dayOfWeek.value.toLong())
}

fun LocalDate.atEndOfWeek(): LocalDate {
    return atStartOfWeek().plusDays(6) // Sunday + 6 days = Saturday
}

fun LocalDate.formatDateWeek(): String {
    val weekStart = this.atStartOfWeek()
    val weekEnd = this.atEndOfWeek()
    val formatter = DateTimeFormatter.ofPattern("MMM d")
    return "${weekStart.format(formatter)} - ${weekEnd.format(formatter)}"
}

/**
 * When the week stays within one month, that month is named once. A week running from the 28th
 * into the 3rd of the next month names both months.
 */
fun LocalDate.formatDateWeekFull(): String {
    val weekStart = this.atStartOfWeek()
    val weekEnd = this.atEndOfWeek()
    return if (weekStart.month == weekEnd.month) {
        "${weekStart.month.getDisplayName(java.time.format.TextStyle.FULL,
            Locale.getDefault())} ${weekStart.dayOfMonth} - ${weekEnd.dayOfMonth}"
    } else {
        "${weekStart.month.getDisplayName(java.time.format.TextStyle.FULL, Locale.getDefault())} " +
                "${weekStart.dayOfMonth} - ${weekEnd.month.getDisplayName(java.time.format.TextStyle.FULL, Locale.getDefault())} " +
                "${weekEnd.dayOfMonth}"
    }
}

/**
 * True only for dates strictly after this week's Saturday.
 */
fun LocalDate.isInFutureWeek(): Boolean {
    return this > LocalDate.now().atEndOfWeek()
}

fun LocalDate.atEndOfDay(): LocalDateTime {
    // OffsetTime.MAX is 23:59:59.999999999. toLocalDateTime drops its offset and keeps that wall
    // time, just as MIN gives midnight.
    return this.atTime(OffsetTime.MAX).toLocalDateTime()
}

fun LocalDate.atStartOfDay(): LocalDateTime {
    return this.atTime(OffsetTime.MIN).toLocalDateTime()
}

fun LocalDateTime.atEndOfDay(): LocalDateTime {
    return toLocalDate().atEndOfDay()
}

fun LocalDateTime.atStartOfDay(): LocalDateTime {
    return toLocalDate().atStartOfDay()
}

fun LocalDate.atStartOfMonth(): LocalDate {
    return this.withDayOfMonth(1)
}
fun LocalDate.atEndOfMonth(): LocalDate {
    // month.length(isLeapYear) gives 29 for February in a leap year, otherwise 28.
    return this.withDayOfMonth(this.month.length(isLeapYear))
}
/**
 * A null receiver yields null on the left, which never equals a date, so the result is false.
 */
fun LocalDate?.isInCurrentWeek(): Boolean = this?.atStartOfWeek() == LocalDate.now().atStartOfWeek()

fun LocalDate?.isToday(): Boolean = this == LocalDate.now()

fun String.parseSimpleLocalDate(): LocalDate? {
    return try {
        LocalDate.parse(this, simpleDateTimeParseFormatter)
    } catch (_: Exception) {
        null
    }
}

fun TimeZone.getCode(): String {
    // The short display name is taken without daylight time. Note the leading space in the result.
    return " ${getDisplayName(false, TimeZone.SHORT)}"
}

fun LocalDateTime.setDate(date: LocalDate): LocalDateTime {
    // Year, month and day are copied one at a time, and the time of day is left as is.
    return this.withYear(date.year).withMonth(date.monthValue).withDayOfMonth(date.dayOfMonth)
}

fun LocalDateTime.setTime(time: LocalTime): LocalDateTime {
    // Only hour, minute and second are copied, and the date is left as is.
    return this.withHour(time.hour).withMinute(time.minute).withSecond(time.second)
}

@Composable
fun Duration.formatDuration(): AnnotatedString {
    return buildAnnotatedString {
        // Hours wrap at 24 and minutes at 60. Example: 90 minutes gives hours 1 and minutes 30,
        // shown as the hour part then the minute part.
        val hours = this@formatDuration.toHours() % 24
        val minutes = this@formatDuration.toMinutes() % 60
        if (hours > 0) {
            append(getAnnotatedStringDuration(time = hours.toString(), units = " hr "))
        }
        // Minutes are always appended, so a zero duration shows a 0 min part.
        append(getAnnotatedStringDuration(time = minutes.toString(), units = " min"))
    }
}

@Composable
fun getAnnotatedStringDuration(time: String, units: String): AnnotatedString {
    return buildAnnotatedString {
        // The number is set in labelLarge and the unit in a smaller caption-colored labelMedium.
        // Both styles are read from MaterialTheme, which requires a composition.
        withStyle(MaterialTheme.typography.labelLarge.toSpanStyle()) {
            append(time)
        }
        withStyle(MaterialTheme.typography.labelMedium.copy(color = Color.caption).toSpanStyle()) {
            append(" $units")
        }
    }
}

@Composable
fun Duration.formatDurationVariant(): String {
    val seconds = this.seconds % 60
    // Under a minute it shows seconds alone, e.g. "45s". Otherwise it shows total minutes (not
    // wrapped at 60) and zero-padded seconds: 125 s gives "2:05" and 3700 s gives "61:40".
    return if (this.toMinutes() < 1) {
        "${seconds}s"
    } else {
        "${this.toMinutes()}:${seconds.toString().padStart(2, '0')}"
    }
}
