/*
 * Composes the sleeping-activity screen for one baby. The view model is created per baby id and
 * supplies the chart data, activity list, average, selected date range and loading flag, which are
 * passed to the shared activity screen layout. Tapping a list item or using the edit action opens
 * a bottom sheet with an edit screen whose view model is built from the baby id and the chosen
 * activity's fields. After a dismissal flagged true, the list view model reloads before the sheet
 * hides.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping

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
import com.dorvobex.fragment.SleepingBabyActivityFields
import com.dorvobex.type.BabyActivityType
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.baby_activities.color
import uk.co.zalrilix.purplecrying.extensions.baby_activities.lineItemView
import uk.co.zalrilix.purplecrying.ui.components.EditBottomSheet
import uk.co.zalrilix.purplecrying.ui.components.rememberEditBottomSheetState
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen.ActivityScreenLineItemView
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen.BaseActivityScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping.sleeping_edit.SleepingActivityEditScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping.sleeping_edit.SleepingActivityEditViewModel
import uk.co.zalrilix.purplecrying.ui.theme.caption

/**
 * The default view model comes from an assisted Hilt factory, so babyId reaches the view model's
 * constructor instead of being set afterwards.
 */
@Composable
fun SleepingActivityScreen(babyId: String, viewModel: SleepingActivityViewModel =  hiltViewModel { factory: SleepingActivityViewModel.Factory -> factory.create(babyId) }) {
    val type = BabyActivityType.SLEEPING
    val chartData = viewModel.chartData
    val activities = viewModel.activities
    // These three are read through property delegation, so each read follows the current state
    // value and a change recomposes this screen.
    val average by viewModel.average
    val selectedDateRange by viewModel.selectedDateRange
    val loading by viewModel.isLoading

    // The same sheet state is used by the sheet's content and by the list callbacks, which open it
    // with an activity's fields.
    val state = rememberEditBottomSheetState<SleepingBabyActivityFields>()

    EditBottomSheet(
        state = state,
        content = { fields ->
            val model = hiltViewModel<SleepingActivityEditViewModel, SleepingActivityEditViewModel.Factory> { factory ->
                factory.create(babyId, fields)
            }

            SleepingActivityEditScreen(
                model = model,
                onDismiss = {
                    if (it) {
                        // Only a true dismissal reloads the data, so the list and chart pick up a
                        // saved edit, while the sheet hides in every case.
                        viewModel.refresh()
                    }

                    state.hide()
                }
            )
        }
    )

    BaseActivityScreen(
        isLoading = loading,
        activityColor = type.color(),
        chartData = chartData,
        activityList = activities,
        statTitle = stringResource(R.string.activity_item_average),
        statView = {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom) {
                // If the average is a floating-point value, toInt drops any fraction, so 47.9
                // shows as "47".
                Text(
                    text = "${average.toInt()}",
                    modifier = Modifier.alignByBaseline(),
                    style = MaterialTheme.typography.headlineLarge.copy(
                        fontSize = 48.sp,
                        fontWeight = FontWeight.W700
                    )
                )

                // Both texts align by baseline, so the small unit label sits on the same line as
                // the large number despite their different font sizes.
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
                activity ->
            ActivityScreenLineItemView(
                onClick = { state.show(activity.activity) },
                content = { activity.lineItemView(displayUpdateAt = true) }
            )
        },
        selectedDateRange = selectedDateRange,
        onDateRangeUpdate =  { viewModel.updateDateRange(it) },
        onEdit = { state.show(it?.activity) },
        onRefresh =  { viewModel.refresh() }
    )
}
