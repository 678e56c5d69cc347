/*
 * Defines the app's text styles. Two font families come from font resources, two small Typography
 * sets each override a single slot, and the main Typography is the one PurpleTheme hands to
 * MaterialTheme. ThemeType gathers extra styles that screens reach through
 * MaterialTheme.themeType.
 */
package uk.co.zalrilix.purplecrying.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.material3.MaterialTheme
import uk.co.zalrilix.purplecrying.R

val arialBlackFontFamily = FontFamily(
    Font(R.font.arial_black),
)
val RoundedFontFamily = FontFamily(
    Font(R.font.rounded_font),
)

/**
 * Only titleSmall is set here. Every other slot keeps the Material 3 default.
 */
val roundedTypography = Typography(
    titleSmall = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.W700,
        fontFamily = RoundedFontFamily,
    ),
)
/**
 * Only titleLarge is overridden, at the heaviest weight, W900.
 */
val arialTypography = Typography(
    titleLarge = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.W900,
        fontFamily = arialBlackFontFamily,
    ),
)
/**
 * Slots not listed, such as display, headline, bodyMedium and bodySmall, keep the defaults.
 * labelLarge and labelMedium share 16sp and differ only in weight (W700 versus W400).
 */
val Typography = Typography(
    titleLarge = TextStyle(
        fontSize = 32.sp,
        fontWeight = FontWeight.W700,
        fontFamily = FontFamily.Serif,
    ),
    titleMedium = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.Default,
    ),
    titleSmall = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily.Default,
    ),
    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    ),
    labelLarge = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.W700,
        fontFamily = FontFamily.Default,
    ),
    labelMedium = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.W400,
        fontFamily = FontFamily.Default,
    ),
    labelSmall = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.W400,
        fontFamily = FontFamily.Default,
    ),
)

/**
 * Text styles shared by screens beyond the Material 3 typography.
 */
object ThemeType {
    // Resolves to roundedTypography.titleSmall: 18sp, W700, RoundedFontFamily.
    val topAppBarStyle = roundedTypography.titleSmall
    // No fontWeight is given, so the weight is left unspecified and resolves to the default.
    val emptyContentTitleStyle = TextStyle(
        fontSize = 24.sp,
        fontFamily = arialBlackFontFamily,
    )
}

/**
 * Always returns the one ThemeType object, whatever the receiver, so it only gives namespaced
 * access.
 */
val MaterialTheme.themeType: ThemeType
    get() = ThemeType
