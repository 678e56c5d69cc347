/*
 * Shows the crying-activity screen for one baby: it reads chart data, the activity list, the
 * average, the selected date range and the loading flag from a view model built for that baby, and
 * passes them to BaseActivityScreen for layout. Tapping a list item or the edit action opens a
 * bottom sheet that hosts CryingActivityEditScreen with its own view model. When an edit reports a
 * change, the screen view model refreshes before the sheet closes.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvobex.fragment.CryingBabyActivity
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.baby_activities.lineItemView
import uk.co.zalrilix.purplecrying.ui.components.EditBottomSheet
import uk.co.zalrilix.purplecrying.ui.components.rememberEditBottomSheetState
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen.ActivityScreenLineItemView
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen.BaseActivityScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.crying_edit.CryingActivityEditScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.crying_edit.CryingActivityEditViewModel
import uk.co.zalrilix.purplecrying.ui.theme.caption
import uk.co.zalrilix.purplecrying.ui.theme.crying

/**
 * Hilt creates the default view model through its assisted Factory, so it is bound to babyId; a
 * caller can pass its own instance instead.
 */
@Composable
fun CryingActivityScreen(
    babyId: String,
    viewModel: CryingActivityViewModel =
        hiltViewModel(
            creationCallback = { f: CryingActivityViewModel.Factory -> f.create(babyId) },
        ),
) {
    val chartData = viewModel.chartData
    val activities = viewModel.activities
    // These use property delegation on the view model's state holders, so a change to any of them
    // recomposes this screen.
    val average by viewModel.average
    val selectedDateRange by viewModel.selectedDateRange
    val loading by viewModel.isLoading

    val sheetState = rememberEditBottomSheetState<CryingBabyActivity>()

    // The sheet content gets the activity given to show, which can be null when onEdit is called
    // without an activity; that null goes straight to the edit view model's factory.
    EditBottomSheet(sheetState) { activity: CryingBabyActivity? ->
        val model: CryingActivityEditViewModel =
            hiltViewModel(
                creationCallback = { f: CryingActivityEditViewModel.Factory -> f.create(babyId, activity) },
            )
        CryingActivityEditScreen(model) { updated ->
            if (updated) {
                // Refresh runs only when the edit screen reports an update, but the sheet is
                // hidden in both cases.
                viewModel.refresh()
            }
            sheetState.hide()
        }
    }

    BaseActivityScreen(
        isLoading = loading,
        activityColor = Color.crying,
        chartData = chartData,
        activityList = activities,
        statTitle = stringResource(id = R.string.activity_item_average),
        statView = {
            Row(verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.Start) {
                // toInt drops the fraction rather than rounding, so an average of 12.8 shows as
                // 12.
                Text(
                    modifier = Modifier.alignByBaseline(),
                    text = average.toInt().toString(),
                    style =
                        MaterialTheme.typography.headlineLarge.copy(
                            fontSize = 48.sp,
                            fontWeight = FontWeight.W700,
                        ),
                )
                // Both texts align by baseline, so the small unit label sits on the same baseline
                // as the 48sp number.
                Text(
                    modifier = Modifier.alignByBaseline(),
                    text = stringResource(id = R.string.activity_item_min),
                    style =
                        MaterialTheme.typography.labelLarge.copy(
                            color = Color.caption,
                        ),
                )
            }
        },
        itemListView = { activity ->
            ActivityScreenLineItemView(onClick = { sheetState.show(activity.activity) }) {
                // Each row shows its updated-at value, because displayUpdateAt is passed as true.
                activity.lineItemView(displayUpdateAt = true)
            }
        },
        selectedDateRange = selectedDateRange,
        onDateRangeUpdate = viewModel::updateDateRange,
        onEdit = { activity -> sheetState.show(activity?.activity) },
        onRefresh = viewModel::refresh,
    )
}
