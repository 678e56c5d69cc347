/*
 * Renders the baby screen: a top bar for switching or editing baby profiles, a list of the
 * selected baby's activities, and a floating button that opens an activity picker. Screen data
 * comes from BabyScreenViewModel, and profile and activity changes are sent back to it. Bar
 * actions either switch the profile or set pending edit arguments, which open a modal profile
 * editor. Picking an activity either navigates to the vaccines screen or opens a shared edit sheet
 * for that activity type. A successful profile or activity edit calls viewModel.refresh().
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.dorvobex.type.BabyActivityType
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.baby_activities.navigate
import uk.co.zalrilix.purplecrying.ui.components.EditBottomSheet
import uk.co.zalrilix.purplecrying.ui.components.ModalBottomSheet
import uk.co.zalrilix.purplecrying.ui.components.PurpleBox
import uk.co.zalrilix.purplecrying.ui.components.rememberEditBottomSheetState
import uk.co.zalrilix.purplecrying.ui.nav_graphs.BabyNavGraph
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.BabyTopAppBarViewAction
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.BabyTopAppBarView
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.EditActivitySheetsComponent
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.EmptyActivityView
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.EmptyBabyView
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.baby_activity_item_view.BabyActivityItemView
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.multi_floating_action_button.MultiFabItem
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.ActivitySelectScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby.BabyEditScreenViewModel
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.edit_baby.EditBabySheet
import uk.co.zalrilix.purplecrying.ui.screens.destinations.AvailableVaccinesScreenDestination
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme

@BabyNavGraph(start = true)
@Destination
@Composable
fun BabyScreen(
    navController: NavController,
    navigator: DestinationsNavigator,
    viewModel: BabyScreenViewModel
) {
    val isLoading = viewModel.isLoading
    val isRefreshing = viewModel.isRefreshing
    val babyList = viewModel.babyList.observeAsState()
    val babyListDropdown = viewModel.babyListDropdown.observeAsState()
    val selectedBabyProfile = viewModel.selectedBabyProfile
    // Null means the profile editor is closed; setting arguments shows the ModalBottomSheet below,
    // and clearing them on dismiss hides it again.
    val displayEditBabyScreen = remember { mutableStateOf<BabyEditScreenArgs?>(null)  }
    // Remembered once, so the same object from viewModel.activities is reused on every
    // recomposition.
    val filteredActivities = remember { viewModel.activities  }
    BabyTopAppBarView(
        isLoading = isLoading.value,
        babyList = babyListDropdown.value,
        selectedBabyProfile = selectedBabyProfile.value
    ) {
        // Adding or editing a profile only stores the arguments, while switching profiles goes
        // straight to the view model.
        when (it) {
            is BabyTopAppBarViewAction.AddEditBabyProfile -> {
                displayEditBabyScreen.value = it.args
            }

            is BabyTopAppBarViewAction.SwitchBabyProfile -> {
                viewModel.selectBabyProfileById(it.babyId)
            }
        }
    }
    val sheetState = rememberEditBottomSheetState<BabyActivityType>()
    // With no selected profile the sheet still gets a non-null id, an empty string.
    val babyId = selectedBabyProfile.value?.id ?: ""
    EditActivitySheetsComponent(
        babyId = babyId,
        state = sheetState
    ) {
        // The callback flag decides whether the list is reloaded; on false nothing is refreshed.
        if (it) {
            viewModel.refresh()
        }
    }

    // The editor's view model is built with the Hilt factory from args.babyId. On save it
    // refreshes the main list and then dismisses; any dismissal clears displayEditBabyScreen, so
    // the sheet is not composed again.
    displayEditBabyScreen.value?.let { args ->
        ModalBottomSheet(
            content = { dismiss ->
                val model: BabyEditScreenViewModel = hiltViewModel(
                    creationCallback =  { factory: BabyEditScreenViewModel.Factory ->
                        factory.create(args.babyId)
                    }
                )
                EditBabySheet(
                    viewModel = model,
                ) {
                    viewModel.refresh()
                    dismiss()
                }
            },
            onDismissRequest = {
                displayEditBabyScreen.value = null
            }
        )
    }
    // The picker has its own sheet state, and its shown or hidden status also drives the floating
    // button's icon rotation.
    val selectActivityModalState = rememberEditBottomSheetState<MultiFabItem>()
    EditBottomSheet(state = selectActivityModalState,
        content ={
            ActivitySelectScreen(onActivitySelected = {
                selectActivityModalState.hide()
                val activityType = it.babyActivityType
                if(activityType == BabyActivityType.VACCINATION) {
                    // Vaccinations skip the edit sheet and open a separate screen for the selected
                    // profile.
                    navigator.navigate(
                        AvailableVaccinesScreenDestination(
                            babyProfile = selectedBabyProfile.value!!
                        )
                    )
                } else {
                    // Any other type reuses sheetState, so the activity editor opens preset to the
                    // chosen type.
                    sheetState.show(activityType)
                }
            })

        }

    )
    // Pull-to-refresh reloads through the view model, and isRefreshing is always passed as false.
    PurpleBox(
        isLoading = isLoading.value,
        isRefreshing = false,
        onRefresh = { viewModel.refresh() }) {
            // A null or empty profile list falls through to EmptyBabyView, so neither the activity
            // list nor the floating button is shown.
            if(babyList.value.isNullOrEmpty() == false) {
                if (filteredActivities.isEmpty()) {
                    EmptyActivityView()
                } else {

                    // The 90dp bottom padding leaves the last item clear of the floating button.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colorScheme.surfaceVariant),
                        contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 90.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Null entries are skipped and produce no row.
                        items(filteredActivities) { activity ->
                            activity?.let {
                                // A tap gets its destination from the activity type and the
                                // current profile; with no profile or a null destination, nothing
                                // happens.
                                BabyActivityItemView(activity = it, onClick = {
                                    selectedBabyProfile.value?.let { profile ->
                                        val direction = it.type.navigate(profile)
                                        direction?.let {
                                            navigator.navigate(direction)
                                        }
                                    }
                                })
                            }

                        }
                    }

                }
                // The plus icon turns 45 degrees while the picker is shown and back to 0 when it
                // is hidden, with the change animated.
                val rotation  by animateFloatAsState(
                    if (selectActivityModalState.isHidden()) 0f else 45f, label = "" )

                FloatingActionButton(
                    onClick = {
                        selectActivityModalState.show()
                              },
                    modifier = Modifier
                        .align(alignment = Alignment.BottomEnd)
                        .padding(16.dp),
                ) {
                    Icon(painterResource(id = R.drawable.ic_plus), 
                        null, 
                        modifier = Modifier
                            .rotate(rotation))
                }

            } else {
                EmptyBabyView {
                    // Default arguments open the editor for creating the first profile.
                    displayEditBabyScreen.value = BabyEditScreenArgs()
                }
            }

    }

}

/**
 * The preview shows only the theme with empty content, not the screen itself.
 */
@Composable
@PreviewLightDark
fun BabyScreenPreview() {
    PurpleTheme {  }
}
