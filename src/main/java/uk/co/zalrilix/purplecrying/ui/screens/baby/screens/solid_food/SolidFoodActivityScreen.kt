/*
 * Shows one baby's solid-food history and lets entries be edited through a bottom sheet. The
 * screen view model is built from babyId through a Hilt factory. It feeds loading state, chart
 * data, the activity list, the average and the date range into BaseActivityScreen, and gets
 * date-range changes and refresh requests back. Tapping a line item or calling onEdit opens the
 * sheet with an activity or null. The sheet's edit screen reports a boolean when it finishes.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvobex.fragment.SolidFoodBabyActivity
import com.dorvobex.type.BabyActivityType
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.baby_activities.color
import uk.co.zalrilix.purplecrying.extensions.baby_activities.lineItemView
import uk.co.zalrilix.purplecrying.ui.components.EditBottomSheet
import uk.co.zalrilix.purplecrying.ui.components.rememberEditBottomSheetState
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen.ActivityScreenLineItemView
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen.BaseActivityScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food.solid_food_edit.SolidFoodActivityEditScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food.solid_food_edit.SolidFoodActivityEditViewModel
import uk.co.zalrilix.purplecrying.ui.theme.caption

@Composable
fun SolidFoodActivityScreen(
    babyId: String,
    viewModel: SolidFoodActivityViewModel = hiltViewModel { factory: SolidFoodActivityViewModel.Factory ->
        factory.create(babyId)
    },
) {
    // One sheet state serves both line-item taps and onEdit, and the edit screen's callback hides
    // it, so all opening and closing goes through this instance.
    val editBottomSheetState = rememberEditBottomSheetState<SolidFoodBabyActivity>()
    // The sheet content receives whatever was passed to show(), which is null when onEdit gets
    // no item. The edit view model is built from babyId and that value.
    EditBottomSheet(editBottomSheetState) { activity ->
        val editModel =
            hiltViewModel<SolidFoodActivityEditViewModel, SolidFoodActivityEditViewModel.Factory> {
                    factory ->
                factory.create(babyId, activity)
            }
        SolidFoodActivityEditScreen(editModel) {
            // Only a true result reloads the list and chart, so closing without saving skips the
            // reload; hide runs in both cases.
            if (it) {
                viewModel.refresh()
            }
            editBottomSheetState.hide()
        }
    }
    // Every value here is read from the view model's state during composition, so any change to it
    // recomposes this screen.
    BaseActivityScreen(
        isLoading = viewModel.isLoading.value,
        activityColor = BabyActivityType.SOLID_FOOD.color(),
        chartData = viewModel.chartData,
        activityList = viewModel.activities,
        statTitle = stringResource(R.string.activity_item_average),
        statView = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom,
            ) {
                // toInt drops any fraction instead of rounding, so an average of 12.8 shows as 12.
                Text(
                    text = viewModel.average.value.toInt().toString(),
                    modifier = Modifier.alignByBaseline(),
                    style = MaterialTheme.typography.headlineLarge.copy(
                        fontSize = 48.sp,
                        fontWeight = FontWeight.W700,
                    )
                )
                // Both texts align by baseline, so the smaller label sits on the same text line as
                // the large number.
                Text(
                    text = stringResource(R.string.activity_item_min),
                    modifier = Modifier.alignByBaseline(),
                    style = MaterialTheme.typography.labelLarge.copy(
                        color = Color.caption
                    )
                )
            }
        },
        itemListView = {
            ActivityScreenLineItemView(onClick = { editBottomSheetState.show(it.activity) }) {
                // Line items show the time of the entry.
                it.lineItemView(displayUpdateAt = true)
            }
        },
        selectedDateRange = viewModel.selectedDateRange.value,
        onDateRangeUpdate = { viewModel.updateDateRange(it) },
        onEdit = { editBottomSheetState.show(it?.activity) },
        onRefresh = { viewModel.refresh() }
    )
}
