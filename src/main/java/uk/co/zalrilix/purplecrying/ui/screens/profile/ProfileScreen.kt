/*
 * Builds the profile settings screen, which is the start destination of the profile navigation
 * graph. It lays out a column of grouped cells that either navigate to other destinations through
 * the injected navigator or set local flags. Two remembered boolean flags control the overlays:
 * one opens a bottom sheet holding the language picker, and the other opens a dialog that asks for
 * confirmation before signing out. The current language tag is read once from the context and used
 * both by the picker and by the label in the language row.
 */
package uk.co.zalrilix.purplecrying.ui.screens.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.ramcosta.composedestinations.navigation.EmptyDestinationsNavigator
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.getCurrentLanguage
import uk.co.zalrilix.purplecrying.models.LanguageConst
import uk.co.zalrilix.purplecrying.preferences.AuthPref
import uk.co.zalrilix.purplecrying.ui.components.ChangeLanguageView
import uk.co.zalrilix.purplecrying.ui.components.ModalBottomSheet
import uk.co.zalrilix.purplecrying.ui.nav_graphs.ProfileNavGraph
import uk.co.zalrilix.purplecrying.ui.screens.destinations.AboutScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.ChangePasswordScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.SupportScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.UserProfileScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.profile.components.CellGroup
import uk.co.zalrilix.purplecrying.ui.screens.profile.components.CellItemView
import uk.co.zalrilix.purplecrying.ui.screens.profile.components.Divider
import uk.co.zalrilix.purplecrying.ui.screens.profile.components.ProfileCellView
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme

@ProfileNavGraph(start = true)
@Destination
@Composable
fun ProfileScreen(navigator: DestinationsNavigator) {
    val context = LocalContext.current
    // remember has no keys, so the tag is read on first composition and kept across
    // recompositions. A language chosen in the sheet is not re-read here until the screen leaves
    // and re-enters composition.
    val currentLanguage = remember { context.getCurrentLanguage() }
    // Both flags start false, so neither overlay shows until a cell sets its flag.
    var displayChangeLanguageView by remember { mutableStateOf(false) }
    var displaySignOutConfirm by remember { mutableStateOf(false) }

    // The sheet is composed only while the flag is true. Its dismiss callback clears the flag,
    // which removes the sheet on the next recomposition.
    if (displayChangeLanguageView) {
        ModalBottomSheet(onDismissRequest = { displayChangeLanguageView = false }) {
            ChangeLanguageView(context, currentLanguage)
        }
    }

    // Tapping outside the dialog or on Cancel clears the flag and closes it. The confirm button
    // calls AuthPref.signOut() and does not touch the flag.
    if (displaySignOutConfirm) {
        AlertDialog(
            onDismissRequest = { displaySignOutConfirm = false },
            confirmButton = {
                TextButton(onClick = {
                    AuthPref.signOut()
                }) { Text(stringResource(R.string.profile_sign_out)) }
            },
            dismissButton = {
                Text(
                    stringResource(R.string.cancel),
                    modifier = Modifier.clickable {
                        displaySignOutConfirm = false
                    }
                )
            },
            title = {
                Text(
                    stringResource(R.string.profile_sign_out),
                    style = MaterialTheme.typography.titleLarge
                )
            },
            text = {
                Text(stringResource(R.string.profile_sign_out_confirm))
            }
        )
    }

    // Groups sit on a surfaceVariant background with 16dp padding and 16dp spacing between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        CellGroup {
            // The navigation lambda is passed positionally as ProfileCellView's first argument, so
            // ProfileCellView decides what part of it responds to taps.
            ProfileCellView({ navigator.navigate(UserProfileScreenDestination) })
            Divider()
            // clip comes before clickable so that the tap ripple is confined to the small theme
            // shape.
            Text(
                stringResource(R.string.profile_change_password),
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(MaterialTheme.shapes.small)
                    .clickable { navigator.navigate(ChangePasswordScreenDestination) },
                color = MaterialTheme.colorScheme.primary
            )
        }
        // The whole group takes the click, so a tap anywhere in the language row opens the sheet.
        CellGroup(onClick = {
            displayChangeLanguageView = true
        }) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) makes the title take all free width, which pushes the
                // current-language label and the arrow to the end of the row.
                Text(stringResource(R.string.profile_language), modifier = Modifier.weight(1f))
                // LanguageConst.fromTag maps the remembered tag to an entry whose labelResource
                // gives the displayed language name.
                Text(
                    stringResource(LanguageConst.fromTag(currentLanguage).labelResource),
                    modifier = Modifier.padding(horizontal = 8.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
                // The icon reuses the language string as its content description. It centers
                // itself vertically, while the row's default alignment is Top.
                Icon(
                    Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    stringResource(R.string.profile_language),
                    Modifier.align(Alignment.CenterVertically)
                )
            }
        }
        CellGroup {
            CellItemView(
                stringResource(R.string.profile_about),
                onClick = { navigator.navigate(AboutScreenDestination) })
            Divider()
            CellItemView(
                stringResource(R.string.profile_support),
                onClick = { navigator.navigate(SupportScreenDestination) })
        }
        // This group only raises the confirmation dialog. The actual sign-out happens in that
        // dialog's confirm button.
        CellGroup(onClick = { displaySignOutConfirm = true }) {
            Text(
                stringResource(R.string.profile_sign_out),
                color = MaterialTheme.colorScheme.onErrorContainer
            )
        }
    }
}

/**
 * Renders the screen inside PurpleTheme with EmptyDestinationsNavigator, so the layout can be
 * previewed without a navigation host.
 */
@Composable
@Preview
fun ProfileScreenPreview() = PurpleTheme {
    ProfileScreen(EmptyDestinationsNavigator)
}
