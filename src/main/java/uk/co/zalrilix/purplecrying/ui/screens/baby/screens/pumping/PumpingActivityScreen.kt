/*
 * Shows one baby's pumping history. Chart data, the activity list, the average, the date range and
 * the loading flag come from a view model made for that baby and go into the shared activity
 * screen layout. Tapping a row, or the edit action, opens a bottom sheet that holds the pumping
 * edit screen. When that screen closes and asks for a refresh, the main model reloads before the
 * sheet hides. Date range changes and refresh requests go straight to the model.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping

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
import com.dorvobex.fragment.PumpingBabyActivityFields
import com.dorvobex.type.BabyActivityType
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.baby_activities.color
import uk.co.zalrilix.purplecrying.extensions.baby_activities.lineItemView
import uk.co.zalrilix.purplecrying.ui.components.EditBottomSheet
import uk.co.zalrilix.purplecrying.ui.components.rememberEditBottomSheetState
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen.ActivityScreenLineItemView
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen.BaseActivityScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit.PumpingActivityEditScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit.PumpingActivityEditViewModel
import uk.co.zalrilix.purplecrying.ui.theme.caption

/**
 * By default the model comes from its Hilt factory keyed by babyId, so callers usually pass only
 * babyId.
 */
@Composable
fun PumpingActivityScreen(
    babyId: String,
    model: PumpingActivityViewModel = hiltViewModel { factory: PumpingActivityViewModel.Factory -> factory.create(babyId)},
) {
    val type = BabyActivityType.PUMPING
    val chartData = model.chartData
    val activities = model.activities
    val average = model.average
    // Range and loading flag are unwrapped once here, and the plain values are handed to
    // BaseActivityScreen.
    val selectedDateRange = model.selectedDateRange.value
    val isLoading = model.isLoading.value

    // The sheet state is typed to the pumping fragment: whatever show() receives becomes the
    // activity argument of the sheet content below.
    val editState = rememberEditBottomSheetState<PumpingBabyActivityFields>()
    // The edit view model is built inside the sheet for the activity being shown. That activity is
    // null when adding, because onEdit passes it?.activity.
    EditBottomSheet(editState) { activity ->
        val editModel = hiltViewModel { factory: PumpingActivityEditViewModel.Factory ->
            factory.create(
                babyId = babyId,
                pumpingActivity = activity,
            )
        }
        // While the edit screen reports a running timer, swipe-to-dismiss is off, so the sheet can
        // only close through onDismiss.
        PumpingActivityEditScreen(
            onTimerRunning = { editState.allowSwipeDismiss = !it },
            viewModel = editModel,
            onDismiss = { shouldRefresh ->
                if (shouldRefresh) {
                    // The list and chart reload only when the edit screen reports a change; the
                    // sheet hides in both cases.
                    model.refresh()
                }
                editState.hide()
            }
        )
    }

    BaseActivityScreen(
        isLoading = isLoading,
        activityColor = type.color(),
        chartData = chartData,
        activityList = activities,
        statTitle = stringResource(R.string.activity_item_average),
        statView = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // The average is cut toward zero, not rounded, so 42.9 shows as 42, followed by
                // the minute label.
                Text(
                    text = "${average.doubleValue.toInt()}",
                    modifier = Modifier.alignByBaseline(),
                    style = MaterialTheme.typography.headlineLarge.copy(
                        fontWeight = FontWeight.W700,
                        fontSize = 48.sp,
                    )
                )
                Text(
                    text = stringResource(R.string.activity_item_min),
                    modifier = Modifier.alignByBaseline(),
                    style = MaterialTheme.typography.labelLarge.copy(
                        color = Color.caption
                    )
                )
            }
        },
        itemListView = { item ->
            ActivityScreenLineItemView(onClick = { editState.show(item.activity) }) {
                // Rows in this list show their updated-at time.
                item.lineItemView(displayUpdateAt = true)
            }
        },
        selectedDateRange = selectedDateRange,
        onDateRangeUpdate = { model.updateDateRange(it) },
        onEdit = { editState.show(it?.activity) },
        onRefresh = { model.refresh() }
    )
}
