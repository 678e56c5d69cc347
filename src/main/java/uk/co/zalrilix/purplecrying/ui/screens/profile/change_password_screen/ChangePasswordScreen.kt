/*
 * Builds a Compose screen for changing a password, with three text fields bound to state held by
 * ChangePasswordScreenViewModel and an update button at the bottom. Typing writes straight into
 * the view model's state, so the model reads the same values the fields show. The button and the
 * keyboard's Done action both call model.changePassword with the same callback, which shows a
 * success toast and navigates up. A preview builds the view model by hand so the screen can render
 * without Hilt.
 */
package uk.co.zalrilix.purplecrying.ui.screens.profile.change_password_screen

import android.app.Application
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.forceFullWidth
import uk.co.zalrilix.purplecrying.managers.ToastManager
import uk.co.zalrilix.purplecrying.repository.AuthRepository
import uk.co.zalrilix.purplecrying.ui.components.PrimaryButton
import uk.co.zalrilix.purplecrying.ui.components.PurpleBox
import uk.co.zalrilix.purplecrying.ui.components.TextFieldCellView
import uk.co.zalrilix.purplecrying.ui.nav_graphs.ProfileNavGraph
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme

/**
 * The default model comes from hiltViewModel, so in the app the view model, and the typed values
 * it holds, outlive recomposition of this function.
 */
@ProfileNavGraph
@Composable
fun ChangePasswordScreen(
    navigator: DestinationsNavigator,
    model: ChangePasswordScreenViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // The loading flag is read here and passed to PurpleBox as its isLoading argument.
    val isLoadingState = model.isLoading.value
    // The by delegation with Compose's getValue and setValue means each assignment below, such as
    // currentPassword = it, writes back into the view model's state rather than into a local copy.
    var currentPassword by model.currentPassword
    var newPassword by model.newPassword
    var verifyPassword by model.verifyPassword

    PurpleBox(
        isLoading = isLoadingState
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            TextFieldCellView(
                modifier = Modifier
                    .background(
                        MaterialTheme.colorScheme.background,
                        MaterialTheme.shapes.medium
                    )
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                title = stringResource(R.string.change_password_current),
                value = currentPassword,
                placeholder = stringResource(R.string.change_password_enter_password),
                onValueChange = { currentPassword = it }
            )

            // The new and verify fields share one background and rounded shape so they appear as a
            // single grouped card, unlike the standalone current-password field above.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        MaterialTheme.colorScheme.background,
                        MaterialTheme.shapes.medium
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextFieldCellView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.change_password_new),
                    value = newPassword,
                    placeholder = stringResource(R.string.change_password_enter_password),
                    onValueChange = { newPassword = it }
                )
                // The divider sits between the two grouped fields, inset by 40dp at the start and
                // 16dp at the end.
                HorizontalDivider(
                    modifier = Modifier
                        .forceFullWidth()
                        .padding(start = 40.dp, end = 16.dp)
                )
                // This field alone sets ImeAction.Done, so pressing Done on the keyboard runs the
                // same changePassword call as the button and the user can submit without reaching
                // it.
                TextFieldCellView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    title = stringResource(R.string.change_password_verify),
                    value = verifyPassword,
                    placeholder = stringResource(R.string.change_password_re_enter),
                    onValueChange = { verifyPassword = it },
                    keyboardOptions = KeyboardOptions.Default.copy(
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = {
                        model.changePassword {
                            executeUpdatePassword(context, navigator)
                        }
                    })
                )
            }
            // A weight of 1f takes all spare height in the Column, which pushes the button to the
            // bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))
            PrimaryButton(
                text = stringResource(R.string.change_password_update_password),
                onClick = {
                    model.changePassword {
                        executeUpdatePassword(context, navigator)
                    }
                }
            )
        }
    }
}

/**
 * The callback shows the toast first, then leaves the screen through navigateUp; the context is
 * the one captured from LocalContext during composition.
 */
private fun executeUpdatePassword(
    context: Context,
    navigator: DestinationsNavigator
) {
    // showToast is an extension on Context declared inside ToastManager, so with(ToastManager) is
    // needed to bring it into scope.
    with(ToastManager) { context.showToast(context.getString(R.string.change_password_success)) }
    navigator.navigateUp()
}

@Preview
@Composable
fun ChangePasswordScreenPreview() {
    PurpleTheme {
        // The preview passes EmptyDestinationsNavigator, which ignores navigation calls, and
        // builds the view model directly from the application context and a new AuthRepository.
        ChangePasswordScreen(
            navigator = EmptyDestinationsNavigator,
            model = ChangePasswordScreenViewModel(
                LocalContext.current.applicationContext as Application,
                AuthRepository(),
            )
        )
    }
}
