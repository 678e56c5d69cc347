/*
 * Renders the email-and-password sign-in form and wires it straight to a SignInViewModel. The
 * email, password and loading values are delegated state holders on the view model, so each
 * keystroke writes back to the view model and each change recomposes the form. Sign-in can start
 * from the keyboard's Done action on the password field or from the primary button, and both check
 * viewModel.isValidInput() first. While loading, the keyboard is dismissed. A link opens the
 * forgot-password destination. The annotations register the screen as a destination in the
 * not-authenticated navigation graph.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator

import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.components.PrimaryButton
import uk.co.zalrilix.purplecrying.ui.components.PurpleBox
import uk.co.zalrilix.purplecrying.ui.components.TextField
import uk.co.zalrilix.purplecrying.ui.nav_graphs.NotAuthenticatedNavGraph
import uk.co.zalrilix.purplecrying.ui.screens.destinations.ForgotPasswordScreenDestination
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme

@NotAuthenticatedNavGraph
@Destination
@Composable
fun EmailSignInScreen(
    navigator: DestinationsNavigator,
    viewModel: SignInViewModel
) {
    // Delegating with var means assigning email in the field's change callback updates the view
    // model's state directly, and reading it subscribes this composition to changes.
    var email by viewModel.email
    var password by viewModel.password
    // Read-only here; only the view model changes the loading flag.
    val isLoading by viewModel.isLoading

    // Read during composition because CompositionLocal values can't be read inside the
    // LaunchedEffect coroutine below.
    val focusManager = LocalFocusManager.current
    // Hide the keyboard while the sign-in request is running
    LaunchedEffect(isLoading) {
        // The effect restarts on every change of isLoading but acts only when it turns true, so
        // focus is left alone when loading ends.
        if (isLoading) {
            focusManager.clearFocus()
        }
    }

    PurpleBox(isLoading = isLoading) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, top = 64.dp, end = 16.dp, bottom = 32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Text(
                text = stringResource(R.string.sign_in_email),
                modifier = Modifier.padding(bottom = 16.dp),
                style = MaterialTheme.typography.titleMedium.copy(
                    fontWeight = FontWeight.W700,
                    fontFamily = FontFamily.Serif,
                    textAlign = TextAlign.Center
                )
            )
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                value = email,
                placeholder = stringResource(R.string.text_email),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                )
            ) {
                email = it
            }
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                value = password,
                placeholder = stringResource(R.string.input_hint_password),
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = { if (!isLoading && viewModel.isValidInput()) viewModel.signIn() }
                )
            ) {
                password = it
            }
            // clip comes before clickable so the press feedback is bounded by the circle, and the
            // padding after clickable lies inside the clickable area, which makes the tap target
            // larger than the text itself.
            Text(
                text = stringResource(R.string.input_forgot_password),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clip(CircleShape)
                    .clickable { navigator.navigate(ForgotPasswordScreenDestination()) }
                    .padding(horizontal = 32.dp, vertical = 16.dp),
                style = MaterialTheme.typography.labelSmall.copy(
                    textDecoration = TextDecoration.Underline
                )
            )
            Spacer(Modifier.weight(1f, false))

            // Re-evaluated each time this column recomposes, for example after a keystroke changes
            // email or password, so the button's enabled state follows the current input.
            val isEnabled = viewModel.isValidInput()
            PrimaryButton(
                text = stringResource(R.string.get_started_sign_in),
                enabled = isEnabled,
                onClick = viewModel::signIn
            )
        }
    }
}

@PreviewLightDark
@Composable
fun EmailSignInScreenPreview() {
    PurpleTheme {
        // EmptyDestinationsNavigator does nothing on navigate, so tapping the forgot-password link
        // in the preview has no effect.
        EmailSignInScreen(
            navigator = EmptyDestinationsNavigator,
            viewModel = hiltViewModel()
        )
    }
}
