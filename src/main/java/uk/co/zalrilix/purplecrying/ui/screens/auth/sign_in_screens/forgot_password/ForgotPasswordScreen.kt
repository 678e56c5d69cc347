/*
 * Builds the forgot-password form: a title, an instruction line, an email field and a reset
 * button, all drawn inside PurpleBox, which gets the view model's loading flag. The email text
 * lives in the view model's email holder. The field shows that value and writes each edit back to
 * it. Both the keyboard's Done action and the button call resetPassword, and both are gated by
 * isValidInput.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.forgot_password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.components.PrimaryButton
import uk.co.zalrilix.purplecrying.ui.components.PurpleBox
import uk.co.zalrilix.purplecrying.ui.components.TextField
import uk.co.zalrilix.purplecrying.ui.nav_graphs.AuthenticatedNavGraph
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme

@AuthenticatedNavGraph
@Composable
fun ForgotPasswordScreen(
    viewModel: ForgotPasswordViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // The holders themselves are kept rather than their values, so the field can assign back
    // through email.value.
    val isLoading = viewModel.isLoading
    val email = viewModel.email

    PurpleBox(
        isLoading = isLoading.value,
    ) {
        // ImeAction.Done makes the keyboard show a Done key, which is what triggers the onDone
        // handler below.
        val keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done)

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, end = 16.dp, top = 64.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier.padding(bottom = 16.dp),
                text = stringResource(R.string.input_forgot_password),
                style = MaterialTheme.typography.titleMedium.copy(
                    fontWeight = FontWeight.W700,
                    fontFamily = FontFamily.Serif
                )
            )

            Text(
                modifier = Modifier.padding(bottom = 16.dp),
                text = stringResource(R.string.email_password_instructions_reset),
                style = MaterialTheme.typography.bodyMedium.copy(
                    textAlign = TextAlign.Center,
                )
            )

            // The field has no text state of its own: each keystroke replaces email.value, and the
            // new value comes back in on the next recomposition.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                value = email.value,
                placeholder = stringResource(R.string.text_email),
                keyboardOptions = keyboardOptions,
                keyboardActions = KeyboardActions(
                    onDone = {
                        if (viewModel.isValidInput()) {
                            // This check is needed here because the keyboard action is not blocked
                            // by the button's enabled flag.
                            viewModel.resetPassword()
                        }
                    }),
                onValueChange = {
                    email.value = it
                }
            )

            // Weight 1f takes all the height left over in the Column, which pushes the button down
            // to the 32.dp bottom padding.
            Spacer(modifier = Modifier.weight(1f))

            // The enabled flag is recomputed by calling isValidInput on every recomposition, so
            // onClick itself does not check the input again.
            PrimaryButton(
                text = stringResource(R.string.label_button_reset_password),
                enabled = viewModel.isValidInput(),
                onClick = {
                    viewModel.resetPassword()
                })
        }
    }
}

@Composable
fun ForgotPasswordScreenPreview() {
    // Wraps the screen in PurpleTheme so the MaterialTheme typography used above resolves, and
    // relies on the default hiltViewModel argument.
    PurpleTheme {
        ForgotPasswordScreen()
    }
}
