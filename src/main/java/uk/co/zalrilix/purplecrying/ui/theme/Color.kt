package uk.co.zalrilix.purplecrying.ui.theme

import androidx.compose.ui.graphics.Color

val pink40 = Color(0xFF7D5260)

/** Primary brand color. */
val brandColor = Color(0xFF632D89)

/**
 * Declared on Color.Companion so call sites read Color.gray80, like the built-in colors.
 */
val Color.Companion.gray80: Color get() = Color(0xFF8A8A8E)
val Color.Companion.gray30: Color get() = Color(0xFFE9E9EB)
val Color.Companion.gray40: Color get() = Color(0xFFC4C4C6)
val Color.Companion.gray60: Color get() = Color(0xFFA0A0A3)
val Color.Companion.grayEF: Color get() = Color(0xFFEFEFEF)

/** Error color. */
val Color.Companion.errorRed: Color get() = Color(0xFFE9362C)

/** Success feedback color. */
val Color.Companion.successGreen: Color get() = Color(0xFF2ECC71)

/** Baby log event colors. */
val Color.Companion.breastFeeding: Color get() = Color(0xFFDA6CA9)
val Color.Companion.bottle: Color get() = Color(0xFF7AADA1)
val Color.Companion.crying: Color get() = Color(0xFF642D89)
val Color.Companion.sleeping: Color get() = Color(0xFF15B8EB)
val Color.Companion.diaper: Color get() = Color(0xFF825F41)
val Color.Companion.bottlePump: Color get() = Color(0xFFFF2500)
val Color.Companion.solidFood: Color get() = Color(0xFFD87A51)
val Color.Companion.measurements: Color get() = Color(0xFF000000)
val Color.Companion.vaccine: Color get() = Color(0xFFFF9201)

/**
 * Same value as gray80 but declared separately, so editing one does not change the other.
 */
val Color.Companion.caption: Color get() = Color(0xFF8A8A8E)

/** Diaper indicators (wet, dirty). */
val Color.Companion.diaperWet: Color get() = Color(0xFFFB9500)
/**
 * Same value as diaper, declared independently.
 */
val Color.Companion.diaperDirty: Color get() = Color(0xFF825F41)

/** Chart line colors for growth (height, weight, head). */
val Color.Companion.chartHeight: Color get() = brandColor
val Color.Companion.chartWeight: Color get() = Color(0xFF34C759)
val Color.Companion.chartHead: Color get() = Color(0xFF327AFF)

/** Chart line colors for two-series charts. */
val ChartPurple80 = Color(0xFFD0BCFF)
val PefectChartBlue80 = Color(0xFF8AB4F8)
