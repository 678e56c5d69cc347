/*
 * Shows the sign-up choice screen with three routes: Google, Facebook and email. The Google and
 * Facebook buttons call the shared SignInViewModel and pass it the access code. The email link
 * instead navigates to the email sign-up destination, carrying the same code. The view model's
 * loading flag is handed to PurpleBox, and the two social buttons share one private pill-shaped
 * row layout.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.sign_up_screens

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

import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.getActivity
import uk.co.zalrilix.purplecrying.ui.components.PurpleBox
import uk.co.zalrilix.purplecrying.ui.nav_graphs.NotAuthenticatedNavGraph
import uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.SignInViewModel
import uk.co.zalrilix.purplecrying.ui.screens.destinations.EmailSignUpScreenDestination
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme

/**
 * The accessCode is passed unchanged into every sign-up route, so each path receives the same
 * code.
 */
@NotAuthenticatedNavGraph
@Composable
fun SignUpTypeScreen(
    navigator: DestinationsNavigator, accessCode: String,
    viewModel: SignInViewModel,
) {
    // The context is read here during composition because LocalContext.current can only be read in
    // composable scope, not inside the click lambdas below.
    val context = LocalContext.current
    // This keeps the view model's loading holder itself, and its value is read when PurpleBox is
    // called.
    val loading = viewModel.isLoading

    PurpleBox(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        contentAlignment = Alignment.Center, isLoading = loading.value
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.sign_up_with),
                modifier = Modifier.padding(bottom = 32.dp),
                style = MaterialTheme.typography.titleLarge.copy(
                    color = Color.Black,
                )
            )
            SignUpButton(R.drawable.ic_google, stringResource(R.string.sign_up_google)) {
                viewModel.signInWithGoogle(context, accessCode)
            }
            SignUpButton(R.drawable.ic_facebook, stringResource(R.string.sign_up_facebook)) {
                // Facebook sign-in gets an activity derived from the context through getActivity,
                // whereas Google sign-in takes the context directly.
                viewModel.signInWithFacebook(context.getActivity(), accessCode)
            }
            Text(
                text = stringResource(R.string.sign_up_email),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clip(CircleShape)
                    .clickable {
                        navigator.navigate(EmailSignUpScreenDestination(accessCode))
                    }
                    .padding(horizontal = 32.dp, vertical = 16.dp),
                style = MaterialTheme.typography.labelLarge.copy(
                    textDecoration = TextDecoration.Underline,
                )
            )
        }
    }
}

@Composable
private fun SignUpButton(@DrawableRes icon: Int, text: String, onClick: () -> Unit) {
    // The modifier order matters: the outer padding sits outside the border, the border and clip
    // share one circle, and the inner padding lies inside the clickable area.
    Row(
        modifier = Modifier
            .padding(horizontal = 32.dp)
            .fillMaxWidth()
            .border(
                width = 2.dp,
                color = Color.Black,
                shape = CircleShape
            )
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .padding(horizontal = 32.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // These two equal-weight spacers split the leftover width between them, so the icon and
        // text stay centred, with 10dp between each child.
        Spacer(Modifier.weight(1f))
        Image(
            painter = painterResource(icon), contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Text(
            text, style = MaterialTheme.typography.labelLarge
        )
        Spacer(Modifier.weight(1f))
    }

}

/**
 * This is a design-time preview only, drawn with a background inside the app theme.
 */
@Preview(showBackground = true)
@Composable
fun SignInTypePreview() {
    PurpleTheme {
    }
}
