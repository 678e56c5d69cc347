/*
 * Builds the content of the app's top-bar slot and hands it to the shared view model rather than
 * emitting it in place. The menu's open state is remembered here and captured by the lambda, so it
 * carries over each time the slot content is replaced. The menu order is fixed: one row per baby,
 * a divider when there are babies, the edit item when one is selected, then the add item. Each
 * item closes the menu before it calls onAction.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dorvobex.fragment.BabyProfile
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.purpleAppViewModel
import uk.co.zalrilix.purplecrying.ui.screens.baby.BabyEditScreenArgs
import uk.co.zalrilix.purplecrying.ui.theme.themeType

/**
 * Puts the baby switcher into the app's top bar: the selected baby's name opens a menu listing the
 * other babies (babyList) and the add and edit profile items. Every choice is reported through
 * onAction; the caller switches the baby or opens the profile sheet.
 */
@Composable
fun BabyTopAppBarView(
    isLoading: Boolean,
    babyList: List<BabyProfile>?,
    selectedBabyProfile: BabyProfile?,
    onAction: (BabyTopAppBarViewAction) -> Unit,
) {
    val expanded = remember { mutableStateOf(false) }

    // Set on every recomposition, so the bar follows the current selection and list.
    purpleAppViewModel.setTopAppBarView {
        Box {
            // The whole name-and-chevron row is the tap target. While isLoading is true the click
            // is disabled, so the menu cannot be opened, but a menu that is already open stays
            // open.
            Row(
                modifier = Modifier.clickable(enabled = !isLoading) { expanded.value = true },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Falls back to the generic menu label both when nothing is selected and when the
                // selected profile has a null name.
                Text(
                    text = selectedBabyProfile?.name ?: stringResource(id = R.string.menu_baby),
                    style = MaterialTheme.themeType.topAppBarStyle,
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_unfold_chevron),
                    contentDescription = null,
                )
            }

            // Dismissing, for example by tapping outside, only closes the menu and reports no
            // action.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false },
            ) {
                // Every profile in babyList is listed in order, the selected one included, and a
                // null name gives a row with an empty label. A null list adds no rows.
                babyList?.forEach { profile ->
                    DropdownMenuItem(
                        text = { Text(text = profile.name ?: "") },
                        onClick = {
                            expanded.value = false
                            onAction(BabyTopAppBarViewAction.SwitchBabyProfile(profile.id))
                        },
                    )
                }
                // With a null or empty list the menu begins directly with the profile items, so no
                // leading divider is drawn.
                if (!babyList.isNullOrEmpty()) {
                    HorizontalDivider()
                }
                // Editing needs a selected baby; adding passes no id.
                selectedBabyProfile?.let { profile ->
                    DropdownMenuItem(
                        text = { Text(text = stringResource(id = R.string.baby_edit_profile)) },
                        onClick = {
                            expanded.value = false
                            onAction(BabyTopAppBarViewAction.AddEditBabyProfile(BabyEditScreenArgs(profile.id)))
                        },
                    )
                }
                // The add item depends on neither the selection nor the list, so a user with no
                // babies can still create one.
                DropdownMenuItem(
                    text = { Text(text = stringResource(id = R.string.baby_add_profile)) },
                    onClick = {
                        expanded.value = false
                        onAction(BabyTopAppBarViewAction.AddEditBabyProfile(BabyEditScreenArgs()))
                    },
                    trailingIcon = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_baby_add),
                            contentDescription = null,
                        )
                    },
                )
            }
        }
    }
}
