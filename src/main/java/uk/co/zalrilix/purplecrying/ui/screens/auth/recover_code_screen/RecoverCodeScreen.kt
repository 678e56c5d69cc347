/*
 * Builds the code recovery screen: a form for email, organization name, city and state, plus a
 * bottom sheet that lists organizations. Each field is delegated to a state holder on the view
 * model, so the text typed is stored in the model rather than in the composable. The button and
 * the keyboard Done action on the state field both call requestRecoveryCode with no id. When the
 * model sets displayOrgSheet to a non-empty list, the sheet appears, and picking an entry calls
 * requestRecoveryCode again with that organization's id.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.recover_code_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.annotation.Destination
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.components.ModalBottomSheet
import uk.co.zalrilix.purplecrying.ui.components.PrimaryButton
import uk.co.zalrilix.purplecrying.ui.components.PurpleBox
import uk.co.zalrilix.purplecrying.ui.components.TextField
import uk.co.zalrilix.purplecrying.ui.nav_graphs.AuthenticatedNavGraph
import uk.co.zalrilix.purplecrying.ui.screens.auth.recover_code_screen.components.OrganizationListView
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme
import uk.co.zalrilix.purplecrying.ui.theme.textSecondary

@AuthenticatedNavGraph
@Destination
@Composable
fun RecoverCodeScreen(
    model: RecoverCodeScreenViewModel = hiltViewModel()
) {
    // Reading these through `by` subscribes the screen to the model's state, so a new sheet list
    // or loading flag recomposes it.
    val orgSheet by model.displayOrgSheet
    val isLoading by model.isLoading

    // These vars delegate both ways, so `email = it` below writes into model.email rather than a
    // local copy; that is why the setValue import is needed.
    var email by model.email
    var orgName by model.organizationName
    var city by model.city
    var state by model.state

    // The sheet shows only for a list with at least one entry; a null or empty list keeps it
    // hidden, e.g. two organizations show it, emptyList() hides it.
    if (!orgSheet.isNullOrEmpty())
    {
        // Swiping or tapping outside resets the list to empty. This hides the sheet without sending
        // any request.
        ModalBottomSheet(onDismissRequest = { model.displayOrgSheet.value = emptyList() }) {
            // `it` is the close callback that ModalBottomSheet hands to its content; it is passed
            // as onClose and also called after a pick.
            OrganizationListView(organizationList = orgSheet, onClose = it) { selected ->
                model.requestRecoveryCode(organizationId = selected.id)
                // The request for the chosen id is made first, then the sheet is closed, so
                // selecting always does both in that order.
                it()
            }
        }
    }

    // The model's isLoading flag is passed straight through; the screen itself never sets it.
    PurpleBox(
        isLoading = isLoading
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.desc_code_recovery),
                style = MaterialTheme.typography.titleSmall
            )

            TextField(
                value = email,
                modifier = Modifier.fillMaxWidth(),
                placeholder = stringResource(id = R.string.text_email),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                )
            ) {
                email = it
            }

            Text(
                text = stringResource(id = R.string.input_title_org),
                style = MaterialTheme.typography.titleSmall,
                modifier = Modifier
                    .padding(top = 32.dp)
            )

            // textSecondary is an extension on the colour scheme, so the hint picks its colour
            // from the active MaterialTheme.
            Text(
                text = stringResource(id = R.string.input_title_hint_org),
                style = MaterialTheme.typography.labelSmall.copy(
                    color = MaterialTheme.colorScheme.textSecondary
                )
            )

            TextField(
                value = orgName,
                modifier = Modifier.fillMaxWidth(),
                placeholder = stringResource(id = R.string.input_hint_org),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Next
                )
            ) {
                orgName = it
            }

            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // City and state each take weight 1f and so split the row width equally, after the
                // 16.dp gap.
                TextField(
                    value = city,
                    modifier = Modifier.weight(1f),
                    placeholder = stringResource(id = R.string.input_hint_city),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Next
                    )
                ) {
                    city = it
                }

                // The state field is the last input, so its Done action submits the form the same
                // way the button does.
                TextField(
                    value = state,
                    modifier = Modifier.weight(1f),
                    placeholder = stringResource(id = R.string.input_hint_state),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = { model.requestRecoveryCode() }
                    )
                ) {
                    state = it
                }
            }

            // The weighted spacer takes all leftover column height, pushing the button to the
            // bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))

            PrimaryButton(
                modifier = Modifier
                    .padding(bottom = 16.dp),
                text = stringResource(id = R.string.recover_code_recovery)
            ) {
                model.requestRecoveryCode()
            }
        }
    }
}

/**
 * Uses the default hiltViewModel() argument inside PurpleTheme, so it renders with the same theme
 * values as the real screen.
 */
@Composable
fun RecoverCodeScreenPreview() {
    PurpleTheme {
        RecoverCodeScreen()
    }
}
