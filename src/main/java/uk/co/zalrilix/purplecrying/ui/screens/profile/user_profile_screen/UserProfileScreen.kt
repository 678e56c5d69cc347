/*
 * Shows an editable user profile: a top bar with a centred title and a save button, then a large
 * account icon above name and email text fields. The field values and the loading flag come from
 * holders on the injected view model. Typing writes straight into those holders, and the save
 * button gives the view model a callback that navigates back. The top bar content is set on the
 * app-wide view model every time this function composes.
 */
package uk.co.zalrilix.purplecrying.ui.screens.profile.user_profile_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.getTitle
import uk.co.zalrilix.purplecrying.ui.components.PurpleBox
import uk.co.zalrilix.purplecrying.ui.components.TextFieldCellView
import uk.co.zalrilix.purplecrying.ui.nav_graphs.ProfileNavGraph
import uk.co.zalrilix.purplecrying.ui.screens.destinations.UserProfileScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.profile.components.CellGroup
import uk.co.zalrilix.purplecrying.ui.screens.profile.components.Divider
import uk.co.zalrilix.purplecrying.ui.theme.themeType
import uk.co.zalrilix.purplecrying.ui.purpleAppViewModel

@ProfileNavGraph
@Composable
fun UserProfileScreen(
    navigator: DestinationsNavigator,
    model: UserProfileScreenViewModel = hiltViewModel()
) {
    // These are holders whose .value is read and written below, so edits go back to the view model
    // rather than to local copies.
    val name = model.name
    val email = model.email
    val loading = model.isLoading

    purpleAppViewModel.setTopAppBarView {
        Row(
            modifier = Modifier.padding(start = 42.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The two spacers have equal weights, so they split the free width evenly and centre
            // the title between the 42 dp start padding and the save button.
            Spacer(modifier = Modifier
                .weight(1f)
            )
            // If getTitle returns null, the title falls back to an empty string.
            Text(
                text = UserProfileScreenDestination.getTitle() ?: "",
                style = MaterialTheme.themeType.topAppBarStyle
            )
            Spacer(modifier = Modifier.weight(1f))
            // Navigation is passed into save as a callback instead of being called here, so save
            // decides when going back happens.
            TextButton(onClick = {
                model.save {
                    navigator.navigateUp()
                }
            }, content = lambda1)
        }
    }

    // loading.value is read at composition, so PurpleBox gets the current flag each time this
    // recomposes.
    PurpleBox(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(16.dp),
        isLoading = loading.value
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(
                Icons.Outlined.AccountCircle,
                "User Profile",
                modifier = Modifier
                    .padding(vertical = 32.dp)
                    .size(150.dp)
            )
            CellGroup {
                // A null name shows as an empty field, and each change replaces the holder's value
                // in the view model.
                TextFieldCellView(
                    modifier = Modifier.fillMaxWidth(),
                    value = name.value ?: "",
                    placeholder = stringResource(id = R.string.profile_edit_name),
                    contentPadding = PaddingValues(0.dp),
                    onValueChange = { updated -> name.value = updated }
                )
                Divider()
                // Works the same way as the name field, but is bound to the email holder.
                TextFieldCellView(
                    modifier = Modifier.fillMaxWidth(),
                    value = email.value ?: "",
                    placeholder = stringResource(id = R.string.profile_edit_email),
                    contentPadding = PaddingValues(0.dp),
                    onValueChange = { updated -> email.value = updated },
                )
            }
        }
    }
}
