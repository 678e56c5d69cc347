package uk.co.zalrilix.purplecrying.ui.theme

import androidx.compose.ui.graphics.Color

val Pink40 = Color(0xFF7D5260)

/** Primary brand color. */
val BrandColor = Color(0xFF632D89)

/**
 * Declared on Color.Companion so call sites read Color.Gray80, like the built-in colors.
 */
val Color.Companion.Gray80: Color get() = Color(0xFF8A8A8E)
val Color.Companion.Gray30: Color get() = Color(0xFFE9E9EB)
val Color.Companion.Gray40: Color get() = Color(0xFFC4C4C6)
val Color.Companion.Gray60: Color get() = Color(0xFFA0A0A3)
val Color.Companion.GrayEF: Color get() = Color(0xFFEFEFEF)

/** Error color. */
val Color.Companion.ErrorRed: Color get() = Color(0xFFE9362C)

/** Success feedback color. */
val Color.Companion.SuccessGreen: Color get() = Color(0xFF2ECC71)

/** Baby log event colors. */
val Color.Companion.BreastFeeding: Color get() = Color(0xFFDA6CA9)
val Color.Companion.Bottle: Color get() = Color(0xFF7AADA1)
val Color.Companion.Crying: Color get() = Color(0xFF642D89)
val Color.Companion.Sleeping: Color get() = Color(0xFF15B8EB)
val Color.Companion.Diaper: Color get() = Color(0xFF825F41)
val Color.Companion.BottlePump: Color get() = Color(0xFFFF2500)
val Color.Companion.SolidFood: Color get() = Color(0xFFD87A51)
val Color.Companion.Measurements: Color get() = Color(0xFF000000)
val Color.Companion.Vaccine: Color get() = Color(0xFFFF9201)

/**
 * Same value as Gray80 but declared separately, so editing one does not change the other.
 */
val Color.Companion.Caption: Color get() = Color(0xFF8A8A8E)

/** Diaper indicators (wet, dirty). */
val Color.Companion.DiaperWet: Color get() = Color(0xFFFB9500)
/**
 * Same value as Diaper, declared independently.
 */
val Color.Companion.DiaperDirty: Color get() = Color(0xFF825F41)

/** Chart line colors for growth (height, weight, head). */
val Color.Companion.ChartHeight: Color get() = BrandColor
val Color.Companion.ChartWeight: Color get() = Color(0xFF34C759)
val Color.Companion.ChartHead: Color get() = Color(0xFF327AFF)
