/*
 * Defines centered empty-state content for a box: a ringed syringe icon, a title, a subtitle, a
 * row with a label and a chevron, and a primary button. Spacing and colours come from
 * MaterialTheme and the app's theme extensions.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.components.PrimaryButton
import uk.co.zalrilix.purplecrying.ui.theme.themeType
import uk.co.zalrilix.purplecrying.ui.theme.gray80
import uk.co.zalrilix.purplecrying.ui.theme.vaccine

/**
 * Because this is an object, lambda_1 is created once and the same instance is reused by every
 * caller.
 */
object ComposableSingletonsVaccineScreen {

    // Content shown while no vaccine schedule has been set.
    internal val lambda_1: @Composable BoxScope.() -> Unit = {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Modifiers apply outside in: the 10dp bottom gap sits outside the ring, the border is
            // drawn on the padded bounds, and the 80dp glyph plus 40dp padding on each side gives
            // a 160dp ring and a 170dp total height.
            Icon(
                painter = painterResource(R.drawable.ic_syringe),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(bottom = 10.dp)
                        .border(
                            8.dp,
                            MaterialTheme.colorScheme.surfaceVariant,
                            CircleShape,
                        ).padding(40.dp)
                        .size(80.dp),
                tint = Color.vaccine,
            )
            // Uses the app's own empty-content title style rather than a typography slot.
            Text(
                text = stringResource(R.string.vaccine_schedule_title),
                style = MaterialTheme.themeType.emptyContentTitleStyle,
            )
            // The explicit color and fontSize take precedence over those values in labelSmall, so
            // only the style's remaining attributes come from the theme.
            Text(
                text = stringResource(R.string.vaccine_schedule_subtitle),
                color = Color.gray80,
                fontSize = 16.sp,
                style = MaterialTheme.typography.labelSmall,
            )
            // The 16dp top padding is part of the row's own size, so it adds to the column's 4dp
            // spacing for a 20dp gap above the row.
            Row(
                modifier =
                    Modifier.padding(
                        top = 16.dp,
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label and the chevron share the primary colour, so they read as one control.
                Text(
                    text = stringResource(R.string.vaccine_not_set),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 20.sp,
                    style = MaterialTheme.typography.labelMedium,
                )
                Icon(
                    painter = painterResource(R.drawable.ic_unfold_chevron),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary,
                )
            }
            // The 32dp top padding plus the 4dp column spacing leaves a 36dp gap above the button.
            PrimaryButton(
                modifier = Modifier.padding(top = 32.dp),
                text = stringResource(R.string.vaccine_set_schedule),
                onClick = {},
            )
        }
    }
}
