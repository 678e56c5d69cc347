/*
 * Renders a support page with, from top to bottom, an intro message, the support email address in
 * the theme's primary colour, a closing message and a centred, underlined link. Tapping the link
 * passes the address and a fixed "Report an Issue" string to the composeEmail extension on the
 * current context.
 */
package uk.co.zalrilix.purplecrying.ui.screens.profile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.composeEmail
import uk.co.zalrilix.purplecrying.ui.nav_graphs.ProfileNavGraph

@ProfileNavGraph
@Composable
fun SupportScreen() {
    // The context is read here, in composable scope, because the clickable lambda below is not
    // composable and cannot read LocalContext itself.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        val supportMsgPrefix = stringResource(R.string.support_msg_prefix)
        Text(supportMsgPrefix)

        // This one value feeds both the displayed address and the tap handler, so the two always
        // match.
        val emailAddress = stringResource(R.string.purple_support_email)
        val emailText = buildAnnotatedString {
            // The span style covers only the appended address. The address text itself has no
            // click handler; only the link further down does.
            withStyle(style = MaterialTheme.typography.labelMedium
                .copy(color = MaterialTheme.colorScheme.primary)
                .toSpanStyle()
            ) {
                append(emailAddress)
            }
        }

        Text(
            text = emailText,
            modifier = Modifier.padding(vertical = 32.dp)
        )

        Text(stringResource(R.string.support_msg_suffix))

        Text(
            text = stringResource(R.string.text_send_email_password),
            modifier = Modifier
                .padding(top = 32.dp)
                .align(Alignment.CenterHorizontally)
                .clickable {
                    context.composeEmail(
                        emailAddress,
                        "Report an Issue"
                    )
                },
            textDecoration = TextDecoration.Underline
        )
    }
}
