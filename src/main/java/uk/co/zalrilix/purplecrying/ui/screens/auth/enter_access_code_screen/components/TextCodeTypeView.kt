/*
 * Shows the typed-code entry mode of the access-code step: a prompt, a wide centered field for the
 * code, and a tappable row that asks the caller to switch to scanning. The view holds no state of
 * its own; the current text comes in as code, and each edit goes out through onCodeChange.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.enter_access_code_screen.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.components.SimpleTextField

/**
 * The enabled flag, true by default, reaches only the text field. The scan row stays clickable
 * even when enabled is false.
 */
@Composable
fun TextCodeTypeView(
    code: String,
    enabled: Boolean = true,
    onCodeTypeChange: () -> Unit,
    onCodeChange: (newCode: String) -> Unit
) {
    Column(
        modifier = Modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.label_enter_activation_code)
        )

        // onCodeChange is passed straight through. Any trimming, filtering or length limit on the
        // code has to happen in the caller.
        SimpleTextField(
            modifier = Modifier.fillMaxWidth(),
            value = code,
            placeholder = stringResource(R.string.hint_add_baby_access_code),
            enabled = enabled,
            textStyle = MaterialTheme.typography.headlineLarge.copy(
                textAlign = TextAlign.Center
            ),
            onValueChange = onCodeChange
        )


        // Putting clickable on the Row makes the icon and the label one shared tap target.
        Row(
            modifier = Modifier
                .clickable {
                    onCodeTypeChange()
                },
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_qr_scan),
                contentDescription = stringResource(R.string.code_screen_scan_code),
                tint = MaterialTheme.colorScheme.primary,
            )

            // The label uses the same primary colour as the icon, so the pair reads as one action.
            Text(
                text = stringResource(R.string.code_screen_scan_code),
                style = MaterialTheme.typography.labelMedium
                    .copy(
                        color = MaterialTheme.colorScheme.primary
                    ),
            )
        }
    }
}
