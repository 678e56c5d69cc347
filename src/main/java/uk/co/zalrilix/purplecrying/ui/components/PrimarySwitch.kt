/*
 * Wraps a Material 3 Switch so the track and thumb keep the same colours whether it is enabled or
 * not, with borders hidden and a 20dp Surface drawn inside the thumb. The switch holds no state of
 * its own: the caller owns checked and must update it from onCheckedChange. The preview keeps that
 * value in remembered state inside the app theme so the switch can be toggled.
 */
package uk.co.zalrilix.purplecrying.ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme
import uk.co.zalrilix.purplecrying.ui.theme.gray40
import uk.co.zalrilix.purplecrying.ui.theme.successGreen

/**
 * Toggling only reports the new value; the switch moves only once the caller passes an updated
 * checked back in.
 */
@Composable
fun PrimarySwitch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    checkedTrackColor: Color = Color.successGreen,
    uncheckedTrackColor: Color = Color.gray40,
    thumbColor: Color = Color.White,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {

    // Track colours are kept the same when disabled; borders are hidden
    val switchColors = SwitchDefaults.colors(
        checkedThumbColor = thumbColor,
        checkedTrackColor = checkedTrackColor,
        checkedBorderColor = Color.Transparent,
        uncheckedThumbColor = thumbColor,
        uncheckedTrackColor = uncheckedTrackColor,
        uncheckedBorderColor = Color.Transparent,
        disabledCheckedThumbColor = thumbColor,
        disabledCheckedTrackColor = checkedTrackColor,
        disabledCheckedBorderColor = Color.Transparent,
        disabledUncheckedThumbColor = thumbColor,
        disabledUncheckedTrackColor = uncheckedTrackColor,
        disabledUncheckedBorderColor = Color.Transparent
    )

    // The thumb content is a 20dp square Surface in thumbColor, shaped by the theme's small shape,
    // so the thumb keeps that size and colour in every state.
    Switch(
        checked = checked,
        onCheckedChange = { onCheckedChange(it) },
        modifier = modifier,
        thumbContent = {
            Surface(
                shape = MaterialTheme.shapes.small,
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp),
                color = thumbColor
            ) {}
        },
        enabled = enabled,
        colors = switchColors
    )
}


@Composable
@Preview(showBackground = true, showSystemUi = false)
fun PrimarySwitchPreview() {

    // remember keeps the value across recompositions; without it each recomposition would reset
    // checked to false.
    var checked by remember { mutableStateOf(false) }

    PurpleTheme {
        Surface {
            // Writing the new value back to checked is what makes the preview switch actually
            // move.
            PrimarySwitch(
                checked = checked,
                onCheckedChange = { checked = it }
            )
        }
    }

}
