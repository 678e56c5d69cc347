/*
 * Shows a QR scanner as one way to supply an access code, with a tappable "enter manually" row
 * below it. Scanned strings go straight out through onCodeChange. A tap on the row only calls
 * onCodeTypeChange, leaving the caller to switch input modes.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.enter_access_code_screen.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.components.QRCodeView
import uk.co.zalrilix.purplecrying.ui.theme.gray80

@Composable
fun QRCodeTypeView(
    modifier: Modifier = Modifier,
    onCodeTypeChange: () -> Unit,
    onCodeChange: (String) -> Unit,
) {
    Column(
        modifier = modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The clip comes before the border so the scanner's content is cut to the same rounded
        // shape the border outlines, inside a fixed 300dp square.
        QRCodeView(
            modifier = Modifier
                .size(300.dp)
                .clip(MaterialTheme.shapes.medium)
                .border(1.dp, Color.gray80, MaterialTheme.shapes.medium),
        ) { onCodeChange(it) }
        // The click handler sits on the whole Row, so both the icon and the label act as one tap
        // target.
        Row(
            modifier = Modifier.clickable { onCodeTypeChange() },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_keyboard),
                contentDescription = stringResource(id = R.string.code_screen_enter_manually),
                tint = MaterialTheme.colorScheme.primary,
            )
            Text(
                text = stringResource(id = R.string.code_screen_enter_manually),
                style =
                    MaterialTheme.typography.labelMedium.copy(
                        color = MaterialTheme.colorScheme.primary,
                    ),
            )
        }
    }
}
