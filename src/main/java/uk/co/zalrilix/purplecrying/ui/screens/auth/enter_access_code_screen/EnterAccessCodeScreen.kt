/*
 * Shows the access-code entry screen, where the user either types a code or scans a QR code. Each
 * code is checked through the view model, and a successful check moves on to the sign-up type
 * screen. The code text and the loading flag live in the view model, while the entry mode and the
 * help-sheet flag are remembered locally. While loading is true, the text field is disabled and an
 * overlay covers the whole screen.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.enter_access_code_screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.components.ModalBottomSheet
import uk.co.zalrilix.purplecrying.ui.nav_graphs.AuthenticatedNavGraph
import uk.co.zalrilix.purplecrying.ui.screens.auth.enter_access_code_screen.components.QRCodeTypeView
import uk.co.zalrilix.purplecrying.ui.screens.auth.enter_access_code_screen.components.TextCodeTypeView
import uk.co.zalrilix.purplecrying.ui.screens.destinations.RecoverCodeScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.SignUpTypeScreenDestination
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme

@AuthenticatedNavGraph
@Composable
fun EnterAccessCodeScreen(
    model: EnterAccessCodeViewModel = hiltViewModel(),
    navigator: DestinationsNavigator,
) {
    // The view model holds the code, so the text field is driven from its state and it keeps the
    // value the model owns.
    val accessCode = model.accessCode
    // The screen starts in text-entry mode, and the two code views flip this value to switch
    // between each other.
    val enterCodeType = remember { mutableStateOf(AccessCodeState.TEXT_CODE) }
    // The same flag disables the text view and controls the full-screen overlay shown later in the
    // Box.
    val loading = model.isLoading
    val displayWhereToFind = remember { mutableStateOf(false) }

    // The sheet stays in the composition only while the flag is true, and dismissing it clears the
    // flag.
    if (displayWhereToFind.value)
        ModalBottomSheet(
            onDismissRequest = { displayWhereToFind.value = false },
            content = `lambda-1`)

    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 32.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            when (enterCodeType.value) {
                // Edits longer than 7 characters are dropped without updating state, so the stored
                // code never exceeds 7. For example, typing an eighth character leaves the
                // 7-character value unchanged. Verification fires on every edit that brings the
                // length to exactly 7, including retyping after a deletion.
                AccessCodeState.TEXT_CODE ->
                    TextCodeTypeView(
                        code = accessCode.value,
                        enabled = !loading.value,
                        onCodeTypeChange = {
                            enterCodeType.value = AccessCodeState.QR_CODE
                        },
                        onCodeChange = {

                            if(it.length > 7)
                                return@TextCodeTypeView

                            accessCode.value = it
                            // Verify as soon as the full code has been typed
                            if (accessCode.value.length == 7)
                                model.verifyAccessCode(accessCode.value) {
                                    // The callback receives the verification result; on true it
                                    // navigates with the current code, and on false the screen
                                    // stays put.
                                    if(it)
                                        navigator.navigate(SignUpTypeScreenDestination(accessCode = accessCode.value))
                                }
                        })

                // Scanned codes are verified as delivered, with no length check, and on success
                // navigation passes the scanned code itself.
                AccessCodeState.QR_CODE ->
                    QRCodeTypeView(
                        onCodeTypeChange = {
                            enterCodeType.value = AccessCodeState.TEXT_CODE
                        },
                        onCodeChange = { code ->
                            model.verifyAccessCode(code) {
                                if(it)
                                    navigator.navigate(SignUpTypeScreenDestination(accessCode = code))
                            }
                        })

                else -> {}
            }

            // The weighted spacer takes the leftover column height, which pushes the two links to
            // the bottom.
            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = stringResource(id = R.string.label_where_to_find),
                modifier = Modifier.clickable {
                    // Setting the flag triggers recomposition, which opens the help sheet.
                    displayWhereToFind.value = true
                },
                style = MaterialTheme.typography.labelSmall.copy(
                    textDecoration = TextDecoration.Underline
                )
            )

            Text(
                text = stringResource(id = R.string.label_recover_code),
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .clickable {
                        // This link opens the code recovery screen.
                        navigator.navigate(RecoverCodeScreenDestination())
                    },
                style = MaterialTheme.typography.labelSmall.copy(
                    textDecoration = TextDecoration.Underline
                )
            )
        }

        // It is declared after the Column in the Box, so when visible it draws on top and fills
        // the whole area.
        AnimatedVisibility(
            visible = loading.value,
            modifier = Modifier.fillMaxSize(),
            content = `lambda-2`,
        )
    }
}

/**
 * This is a design-time preview wrapped in the app theme.
 */
@Preview(showBackground = true)
@Composable
fun EnterAccessCodeScreenPreview() {
    PurpleTheme {

    }
}
