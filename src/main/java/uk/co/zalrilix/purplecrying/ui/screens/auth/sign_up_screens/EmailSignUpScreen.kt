/*
 * Renders the email sign-up form as a Compose destination whose view model comes from Hilt by
 * default and whose navigation arguments are described by EmailSignUpArgs. The three text fields
 * each read one value holder from the view model and write every edit straight back into it, so
 * the view model holds the form's only copy of the input. Sign-up is started from two places, the
 * keyboard's Done action on the last field and the bottom button, and both make the same call to
 * model.signUpEmail().
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.sign_up_screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.components.PrimaryButton
import uk.co.zalrilix.purplecrying.ui.components.TextField
import uk.co.zalrilix.purplecrying.ui.nav_graphs.AuthenticatedNavGraph
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme

/**
 * Lays the title, fields and button out in one column spaced 10 dp apart. Outer padding is 16 dp
 * at the sides, 64 dp at the top and 32 dp at the bottom.
 */
@Composable
@AuthenticatedNavGraph
@com.ramcosta.composedestinations.annotation.Destination(navArgsDelegate = EmailSignUpArgs::class)
fun EmailSignUpScreen(model: EmailSignUpViewModel = hiltViewModel()) {

    // These are the view model's holders, not copies of their values, so the fields below can
    // assign to .value and have the edit land in the model.
    val email = model.email
    val password = model.password
    val verifyPassword = model.verifyPassword

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp, top = 64.dp, bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    )
    {
        Text(
            modifier = Modifier.padding(bottom = 16.dp),
            text = stringResource(id = R.string.sign_up_email),
            style = MaterialTheme.typography.titleLarge
        )
        // Uses an email keyboard, and its Next action leads toward the password field.
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            value = email.value,
            placeholder = stringResource(id = R.string.text_email),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            onValueChange = { updatedValue ->
                email.value = updatedValue
            }
        )

        // Password input is masked on screen only; the holder keeps the plain text.
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            value = password.value,
            placeholder = stringResource(id = R.string.input_hint_password),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Next
            ),
            visualTransformation = PasswordVisualTransformation(),
            onValueChange = { updatedValue ->
                password.value = updatedValue
            }
        )

        // This is the only field with a keyboard action: pressing Done here submits the form
        // without the button.
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            value = verifyPassword.value,
            placeholder = stringResource(id = R.string.verify_password),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    model.signUpEmail()
                }
            ),
            visualTransformation = PasswordVisualTransformation(),
            onValueChange = { updatedValue ->
                verifyPassword.value = updatedValue
            }
        )

        // A weight of 1 takes all the height left in the column, which pins the button to the
        // bottom edge.
        Spacer(modifier = Modifier.weight(1f))

        // The button calls the same sign-up method as the Done action, so both paths behave alike.
        PrimaryButton(
            text = stringResource(id = R.string.sign_up),
            onClick = {
                model.signUpEmail()
            }
        )
    }
}

/**
 * Builds the screen inside the app theme using the default model argument.
 */
@Preview
@Composable
fun EmailSignUpScreenPreview() {
    PurpleTheme {
        EmailSignUpScreen()
    }
}
