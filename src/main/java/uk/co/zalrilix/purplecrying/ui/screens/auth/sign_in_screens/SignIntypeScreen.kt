/*
 * Shows the sign-in choice screen in the not-authenticated navigation graph: a logo, Google and
 * Facebook buttons, and an underlined email link, stacked and centred. Button taps call the
 * injected view model with the current context or activity, while the email link navigates to the
 * email sign-in destination. The view model's loading flag is read as state and passed to
 * PurpleBox, and each provider button is drawn by the private SignInButton helper.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.getActivity
import uk.co.zalrilix.purplecrying.ui.components.PurpleBox
import uk.co.zalrilix.purplecrying.ui.nav_graphs.NotAuthenticatedNavGraph
import uk.co.zalrilix.purplecrying.ui.screens.destinations.EmailSignInScreenDestination
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme

@NotAuthenticatedNavGraph
@Destination
@Composable
fun SignInTypeScreen(
    navigator: DestinationsNavigator,
    viewModel: SignInViewModel,
) {
    val context = LocalContext.current
    // Delegated read of the view model's loading state, so the screen recomposes when the flag
    // changes and PurpleBox receives the current value.
    val isLoading by viewModel.isLoading

    PurpleBox(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        contentAlignment = Alignment.Center,
        isLoading = isLoading,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the logo as decorative for accessibility services;
            // its 56dp bottom padding adds to the column's 10dp spacing before the first button.
            Image(
                modifier = Modifier.padding(bottom = 56.dp),
                painter = painterResource(R.drawable.ic_logo_signup),
                contentDescription = null,
            )

            SignInButton(
                icon = R.drawable.ic_google,
                text = stringResource(R.string.sign_in_google),
                onClick = { viewModel.signInWithGoogle(context) },
            )

            // Unlike the Google call, Facebook sign-in receives context.getActivity() rather than
            // the raw context.
            SignInButton(
                icon = R.drawable.ic_facebook,
                text = stringResource(R.string.sign_in_facebook),
                onClick = { viewModel.signInWithFacebook(context.getActivity()) },
            )

            // Keyed on navigator, so the same lambda instance reaches clickable across
            // recompositions and is rebuilt only when a different navigator is passed.
            val navigateToEmailSignIn = remember(navigator) {
                { navigator.navigate(EmailSignInScreenDestination()) }
            }

            // Clip comes before clickable so the press ripple is bounded by the circle, and the
            // trailing padding lies inside the clickable area, enlarging the tap target beyond the
            // text.
            Text(
                modifier = Modifier
                    .clip(CircleShape)
                    .clickable(onClick = navigateToEmailSignIn)
                    .padding(horizontal = 32.dp, vertical = 16.dp),
                text = stringResource(R.string.sign_in_email),
                style = MaterialTheme.typography.labelLarge.copy(
                    textDecoration = TextDecoration.Underline,
                ),
            )
        }
    }
}

@Composable
private fun SignInButton(
    @DrawableRes icon: Int,
    text: String,
    onClick: () -> Unit,
) {
    // The order is border, clip, then clickable, so the ripple stays inside the outlined pill; the
    // last padding is inside all three, so the whole inset area responds to taps.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .border(
                width = 2.dp,
                color = Color.Black,
                shape = CircleShape,
            )
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 32.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Equal-weight spacers at both ends split the leftover width evenly, centring the icon and
        // label; spacedBy also adds 10dp between each spacer and the content.
        Spacer(modifier = Modifier.weight(weight = 1f))

        Image(
            modifier = Modifier.size(24.dp),
            painter = painterResource(icon),
            contentDescription = null,
        )

        Text(
            text = text,
            style = MaterialTheme.typography.labelLarge,
        )

        Spacer(modifier = Modifier.weight(weight = 1f))
    }
}

@Preview
@Composable
fun SignInTypePreview() {
    // Previews only one Facebook-styled button with a no-op click, because the full screen needs a
    // navigator and a view model.
    PurpleTheme {
        SignInButton(icon = R.drawable.ic_facebook, text = stringResource(R.string.sign_in_facebook)) {}
    }
}
