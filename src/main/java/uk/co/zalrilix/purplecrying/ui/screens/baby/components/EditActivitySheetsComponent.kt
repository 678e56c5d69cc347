/*
 * Shows one edit bottom sheet whose content is picked by the activity type held in the sheet
 * state, with a separate edit screen for each listed type. Each screen gets a view model built for
 * the given babyId. Its dismiss callback first hides the sheet, then passes the screen's Boolean
 * on to the caller. The breast feeding and pumping screens also switch the sheet's
 * swipe-to-dismiss through the shared state while their timers run.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvobex.type.BabyActivityType
import uk.co.zalrilix.purplecrying.ui.components.EditBottomSheet
import uk.co.zalrilix.purplecrying.ui.components.EditBottomSheetState
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle.bottle_edit.BottleActivityEditScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle.bottle_edit.BottleActivityEditViewModel
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit.BreastFeedingEditScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit.BreastFeedingEditViewModel
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.crying_edit.CryingActivityEditScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.crying_edit.CryingActivityEditViewModel
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper.diaper_edit.DiaperActivityEditScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper.diaper_edit.DiaperActivityEditViewModel
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement.measurement_edit.MeasurementActivityEditScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement.measurement_edit.MeasurementActivityEditViewModel
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit.PumpingActivityEditScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit.PumpingActivityEditViewModel
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping.sleeping_edit.SleepingActivityEditScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping.sleeping_edit.SleepingActivityEditViewModel
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food.solid_food_edit.SolidFoodActivityEditScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food.solid_food_edit.SolidFoodActivityEditViewModel

/**
 * The state is read and written from several places. Its data chooses the screen, hide() closes
 * the sheet, and allowSwipeDismiss is set by the timer screens. babyId reaches only the view model
 * factories. onDismiss gets whatever Boolean the chosen screen reports, unchanged.
 */
@Composable
fun EditActivitySheetsComponent(
    babyId: String,
    state: EditBottomSheetState<BabyActivityType?>,
    onDismiss: (Boolean) -> Unit
) {
    // The when below is the sheet's content, so the screen shown follows state.data each time the
    // content recomposes.
    EditBottomSheet(state) {
        // state.data is nullable. Null, and any type not matched below, fall to the else branch,
        // which leaves the sheet with empty content.
        when (state.data) {
            // Each hiltViewModel call builds its view model through the assisted factory with
            // babyId. The creation callback is remembered per babyId so recompositions reuse one
            // lambda. It only runs when no view model of that class is already held in the current
            // store. Breast feeding also takes onTimerRunning: passing true turns swipe-dismiss off,
            // and false turns it back on.
            BabyActivityType.BREAST_FEEDING -> BreastFeedingEditScreen(
                onTimerRunning = {
                    state.allowSwipeDismiss = !it
                },
                viewModel = hiltViewModel<BreastFeedingEditViewModel, BreastFeedingEditViewModel.Factory>(creationCallback = remember(babyId) {
                    { f -> f.create(babyId) }
                }),
                onDismiss = {
                    state.hide()
                    onDismiss(it)
                })
            // Each branch calls hiltViewModel only inside itself, so a composition asks for just
            // the one view model that matches the current type.
            BabyActivityType.BOTTLE -> BottleActivityEditScreen(
                viewModel = hiltViewModel<BottleActivityEditViewModel, BottleActivityEditViewModel.Factory>(creationCallback = remember(babyId) {
                    { f -> f.create(babyId) }
                }),
                onDismiss = {
                    state.hide()
                    onDismiss(it)
                })
            // The crying screen takes its view model through a parameter named model, not
            // viewModel. The dismiss chain is the same: state.hide() runs before the caller's
            // onDismiss, so the sheet has already been asked to close when the caller reacts.
            BabyActivityType.CRYING -> CryingActivityEditScreen(
                model = hiltViewModel<CryingActivityEditViewModel, CryingActivityEditViewModel.Factory>(creationCallback = remember(babyId) {
                    { f -> f.create(babyId) }
                }),
                onDismiss = {
                    state.hide()
                    onDismiss(it)
                })
            // Sleeping passes no onTimerRunning, so nothing in this branch changes
            // allowSwipeDismiss.
            BabyActivityType.SLEEPING -> SleepingActivityEditScreen(
                model = hiltViewModel<SleepingActivityEditViewModel, SleepingActivityEditViewModel.Factory>(creationCallback = remember(babyId) {
                    { f -> f.create(babyId) }
                }),
                onDismiss = {
                    state.hide()
                    onDismiss(it)
                })
            // The Boolean from the diaper screen goes to onDismiss exactly as given. Its meaning
            // is set by the screen, not here.
            BabyActivityType.DIAPER -> DiaperActivityEditScreen(
                model = hiltViewModel<DiaperActivityEditViewModel, DiaperActivityEditViewModel.Factory>(creationCallback = remember(babyId) {
                    { f -> f.create(babyId) }
                }),
                onDismiss = {
                    state.hide()
                    onDismiss(it)
                })
            // Like breast feeding, pumping can turn off swipe-to-dismiss through onTimerRunning. The
            // other screens leave allowSwipeDismiss as they find it.
            BabyActivityType.PUMPING -> PumpingActivityEditScreen(
                onTimerRunning = {
                    state.allowSwipeDismiss = !it
                },
                viewModel = hiltViewModel<PumpingActivityEditViewModel, PumpingActivityEditViewModel.Factory>(creationCallback = remember(babyId) {
                    { f -> f.create(babyId) }
                }),
                onDismiss = {
                    state.hide()
                    onDismiss(it)
                })
            // Solid food follows the bottle pattern: a viewModel parameter and the same
            // hide-then-forward dismiss.
            BabyActivityType.SOLID_FOOD -> SolidFoodActivityEditScreen(
                viewModel = hiltViewModel<SolidFoodActivityEditViewModel, SolidFoodActivityEditViewModel.Factory>(creationCallback = remember(babyId) {
                    { f -> f.create(babyId) }
                }),
                onDismiss = {
                    state.hide()
                    onDismiss(it)
                })

            // Measurements is the last type matched. Any type after it in the when, and null,
            // reach the else branch.
            BabyActivityType.MEASUREMENTS -> MeasurementActivityEditScreen(
                model = hiltViewModel<MeasurementActivityEditViewModel, MeasurementActivityEditViewModel.Factory>(creationCallback = remember(babyId) {
                    { f -> f.create(babyId) }
                }),
                onDismiss = {
                    state.hide()
                    onDismiss(it)
                })

            else -> {}
        }
    }
}
