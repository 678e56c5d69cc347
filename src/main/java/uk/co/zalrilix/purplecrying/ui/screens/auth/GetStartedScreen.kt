/*
 * Draws the first screen of the not-signed-in flow, which the annotation marks as the start of
 * that navigation graph. It shows a logo above two equal-width buttons, and each button pushes a
 * different destination (access-code entry or sign-in type choice) through the injected navigator.
 * The screen keeps no state of its own. A preview function renders it inside the app theme with a
 * navigator that takes no action.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.components.PrimaryButton
import uk.co.zalrilix.purplecrying.ui.components.SecondaryButton
import uk.co.zalrilix.purplecrying.ui.nav_graphs.NotAuthenticatedNavGraph
import uk.co.zalrilix.purplecrying.ui.screens.destinations.EnterAccessCodeScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.SignInTypeScreenDestination
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme

@Composable
@NotAuthenticatedNavGraph(start = true)
fun GetStartedScreen(navigator: DestinationsNavigator) {
    // The 32dp padding is applied before the centring, so the column is centred within the inset
    // area rather than the full screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        contentAlignment = Alignment.Center
    ) {
        // HERO
        Column(modifier = Modifier.padding(bottom = 50.dp),
            verticalArrangement = Arrangement.spacedBy(64.dp),
            horizontalAlignment = Alignment.Start) {
            // A null content description marks the logo as decorative for accessibility services.
            Image(
                painter = painterResource(id = R.drawable.ic_logo_signup),
                contentDescription = null
            )

            // Action buttons
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Both buttons use weight(1f), so they split whatever row width is left after the
                // 10dp gap into two equal halves.
                PrimaryButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.get_started),
                    maxWidth = false,
                    onClick = {
                        navigator.navigate(EnterAccessCodeScreenDestination())
                    }
                )

                // Navigating pushes onto the back stack, so pressing back returns the user to this
                // screen.
                SecondaryButton(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.get_started_sign_in),
                    maxWidth = false,
                    onClick = {
                        navigator.navigate(SignInTypeScreenDestination())
                    }
                )
            }
        }
    }
}

@Composable
fun GetStartedPreview() {
    PurpleTheme {
        Surface {
            // EmptyDestinationsNavigator ignores navigate calls, so tapping either button in the
            // preview has no effect.
            GetStartedScreen(EmptyDestinationsNavigator)
        }
    }
}
