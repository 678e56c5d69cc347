/*
 * Draws the app's top bar: a back arrow when a previous back-stack entry exists, then one of three
 * titles in order of preference. Those are a custom title composable stored in purpleAppViewModel,
 * the current destination's title text, or the logo image. The bar collects the NavController's
 * back-stack flow, and each new entry clears the view model's custom title and recomputes whether
 * this is the first screen. A title view stored before the entry changes is therefore dropped. On
 * GetStartedScreenDestination only, an overflow menu opens an About sheet or a change-language
 * sheet through local boolean states that each sheet resets on dismiss.
 */
package uk.co.zalrilix.purplecrying.ui.components.top_app_bar

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.getCurrentLanguage
import uk.co.zalrilix.purplecrying.extensions.getTitle
import uk.co.zalrilix.purplecrying.ui.purpleAppViewModel
import uk.co.zalrilix.purplecrying.ui.components.ChangeLanguageView
import uk.co.zalrilix.purplecrying.ui.components.ModalBottomSheet
import uk.co.zalrilix.purplecrying.ui.components.top_app_bar.bottom_sheets.AboutScreen
import uk.co.zalrilix.purplecrying.ui.screens.appDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.GetStartedScreenDestination
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme
import uk.co.zalrilix.purplecrying.ui.theme.themeType

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(navController: NavController) {
    // Read through .value inside the title slot below, so the bar shows whatever title view the
    // current screen has stored there.
    val topAppBarView = purpleAppViewModel.topAppBarView

    // Starts at null until the flow emits, so on first composition the title falls back to the
    // logo and the overflow menu is hidden.
    val navBackStackEntry by navController.currentBackStackEntryFlow.collectAsState(
        initial = null
    )

    val context = LocalContext.current

    // Controls whether the dropdown is open; the overflow button sets it and any menu choice or
    // dismissal clears it.
    val expanded = remember {
        mutableStateOf(false)
    }

    // Remembered with no key, so the language is read once at first composition and is not
    // refreshed while this bar stays composed.
    val currentLanguage = remember {
        context.getCurrentLanguage()
    }

    val displayAboutView = remember {
        mutableStateOf(false)
    }
    val displayChangeLanguageView = remember {
        mutableStateOf(false)
    }

    // A new destination drops any custom title view set by the previous screen
    val isStartingScreen = remember(navBackStackEntry) {
        // This block runs only when navBackStackEntry changes, including the initial null, not on
        // every recomposition, so the clear happens once per destination.
        purpleAppViewModel.clearTopAppBarView()
        // A null previous entry means the current destination is the root, for example the first
        // screen shown, so no back arrow is drawn; after navigating from it to another screen, the
        // root becomes the previous entry and the arrow appears.
        navController.previousBackStackEntry == null
    }

    TopAppBar(title = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            if (!isStartingScreen) {
                Icon(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .clickable {
                            // Popping changes the current entry, which reruns the remember block
                            // above and clears any custom title.
                            navController.navigateUp()
                        },
                    painter = rememberVectorPainter(image = Icons.AutoMirrored.Default.ArrowBack),
                    contentDescription = null,
                )
            }
            // Copied to a local so the null check smart-casts it and it can be invoked as a
            // composable.
            val title = topAppBarView.value
            if (title != null) {
                Box(modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                    contentAlignment = Alignment.Center) {
                    title()
                }
            } else {
                // Copied out of the delegated property so the null-safe call chain works on a
                // stable value.
                val backStackEntry = navBackStackEntry
                val screenTitle =
                    backStackEntry?.appDestination()?.getTitle()
                // The logo is shown when there is no entry yet or the destination has no title.
                if (screenTitle != null) {
                    Text(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(end = 16.dp),
                        text = screenTitle,
                        style = MaterialTheme.themeType.topAppBarStyle
                    )
                } else {
                    Image(modifier = Modifier
                        .width(150.dp)
                        .align(Alignment.Center),
                        painter = painterResource(id = R.drawable.ic_purple_logo),
                        contentDescription = null
                    )
                }

                // The menu is offered only on this one destination; every other screen shows just
                // the title.
                if (navBackStackEntry?.appDestination() == GetStartedScreenDestination) {
                    IconButton(
                        modifier = Modifier
                            .align(alignment = Alignment.CenterEnd),
                        onClick = {
                            expanded.value = true
                        }) {
                        Icon(
                            painter = rememberVectorPainter(image = Icons.Default.MoreVert),
                            contentDescription = null
                        )
                        // Declared inside the button's content so the menu is anchored to the
                        // overflow icon.
                        DropdownMenu(expanded = expanded.value,
                            onDismissRequest = {
                                expanded.value = false
                            }) {
                            DropdownMenuItem(text = {
                                Text(text = stringResource(id = R.string.label_about).uppercase())
                            }, onClick = {
                                displayAboutView.value = true
                                expanded.value = false
                            }, trailingIcon = {
                                Icon(
                                    painter = rememberVectorPainter(image = Icons.Default.Info),
                                    contentDescription = null
                                )
                            })
                            HorizontalDivider()
                            // Like the About item, it raises its sheet flag and closes the menu in
                            // the same click, so the menu does not stay open behind the sheet.
                            DropdownMenuItem(text = {
                                Text(text = stringResource(id = R.string.label_change_language))
                            }, onClick = {
                                displayChangeLanguageView.value = true
                                expanded.value = false
                            })
                        }
                    }
                }
            }
        }
    }, colors = TopAppBarDefaults.topAppBarColors(
        containerColor = MaterialTheme.colorScheme.primary,
        titleContentColor = MaterialTheme.colorScheme.onPrimary,
    )
    )

    // The sheet exists in composition only while the flag is true; dismissing it resets the flag
    // and removes it.
    if (displayChangeLanguageView.value) {
        ModalBottomSheet(onDismissRequest = {
            displayChangeLanguageView.value = false
        }) {
            // Receives the language captured at first composition, not a value read when the sheet
            // opens.
            ChangeLanguageView(context = context, currentLanguage = currentLanguage)
        }
    }

    if (displayAboutView.value) {
        // The sheet hands its own hide callback to AboutScreen, so closing from inside the screen
        // goes through the same dismissal path.
        ModalBottomSheet(onDismissRequest = {
            displayAboutView.value = false
        }) { hideSheet ->
            AboutScreen(onClose = hideSheet)
        }
    }
}

@Preview
@Composable
fun TopAppBarPreview() {
    val context = LocalContext.current
    PurpleTheme {
        Surface {
            // Uses a bare NavController built from the preview context with no navigation graph
            // set.
            TopAppBar(navController = NavController(context))
        }
    }
}
