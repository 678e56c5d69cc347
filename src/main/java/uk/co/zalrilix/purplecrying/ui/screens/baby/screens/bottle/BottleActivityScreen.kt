/*
 * Shows a baby's bottle-feeding history as a chart, an activity list and an average amount, all
 * read from a BottleActivityViewModel built for the given baby id. Tapping a list item or
 * triggering edit opens a bottom sheet with BottleActivityEditScreen for that activity, backed by
 * a second view model keyed on the baby id and the activity. When the edit screen reports a
 * change, the list view model refreshes before the sheet hides. The loading flag and the date
 * range are read as state values and handed to the shared BaseActivityScreen together with the
 * callbacks.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle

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
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvobex.fragment.BottleBabyActivity
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.baby_activities.lineItemView
import uk.co.zalrilix.purplecrying.ui.components.EditBottomSheet
import uk.co.zalrilix.purplecrying.ui.components.rememberEditBottomSheetState
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen.ActivityScreenLineItemView
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen.BaseActivityScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle.bottle_edit.BottleActivityEditScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle.bottle_edit.BottleActivityEditViewModel
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme
import uk.co.zalrilix.purplecrying.ui.theme.bottle
import uk.co.zalrilix.purplecrying.ui.theme.caption

/**
 * The default view model comes from Hilt's assisted Factory, which receives babyId through
 * creationCallback.
 */
@Composable
fun BottleActivityScreen(
    babyId: String,
    viewModel: BottleActivityViewModel = hiltViewModel<BottleActivityViewModel, BottleActivityViewModel.Factory>(creationCallback = {
        it.create(
            babyId
        )
    })
) {

    val chartData = viewModel.chartData
    val activities = viewModel.activities
    val averageAmount = viewModel.averageAmount

    // The selected range and the loading flag are state holders, and reading their value during
    // composition redraws the screen when they change.
    val dateRange = viewModel.selectedDateRange
    val loading = viewModel.isLoading

    // The sheet state is typed on BottleBabyActivity, and the value given to show reaches the
    // sheet content lambda as currentActivity.
    val state = rememberEditBottomSheetState<BottleBabyActivity>()
    // The edit view model is created inside the sheet content, so it is built with whichever
    // activity the sheet was shown with.
    EditBottomSheet(state = state, { currentActivity ->

        val editViewModel = hiltViewModel<BottleActivityEditViewModel, BottleActivityEditViewModel.Factory>(
            creationCallback = {
                it.create(
                    babyId,
                    currentActivity
                )
            }
        )
        BottleActivityEditScreen(
            viewModel = editViewModel,
            onDismiss = { it ->

                if (it) {
                    // Only a true result reloads the data, so closing without a change leaves the
                    // list as it is.
                    viewModel.refresh()
                }
                state.hide()
            }
        )
    })




    BaseActivityScreen(
        isLoading = loading.value,
        activityColor = Color.bottle,
        chartData = chartData,
        activityList = activities,
        statTitle = stringResource(id = R.string.activity_item_average),
        statView = {
            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Start
            ) {
                // toInt truncates the average toward zero, so 4.8 is shown as 4.
                Text(
                    text = averageAmount.doubleValue.toInt().toString(),
                    style = MaterialTheme.typography.headlineLarge.copy(
                        fontSize = 48.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                    modifier = Modifier.alignByBaseline()
                )
                // Both texts align by baseline, so the smaller unit label sits on the same
                // baseline as the 48sp number.
                Text(
                    text = stringResource(id = R.string.activity_item_fl_oz),
                    style = MaterialTheme.typography.labelLarge.copy(
                        color = Color.caption
                    ),
                    modifier = Modifier.alignByBaseline()
                )
            }
        },
        itemListView = { currentActivity ->
            ActivityScreenLineItemView(content = {
                currentActivity.lineItemView(
                    displayUpdateAt = true
                )
            }, onClick = {
                state.show(currentActivity.activity)
            })
        },
        selectedDateRange = dateRange.value,
        onDateRangeUpdate = {
            viewModel.updateDateRange(it)
        },
        onEdit = {
            state.show(it?.activity)
        },
        onRefresh = {
            viewModel.refresh()
        })
}

@PreviewLightDark
@Composable
fun BottleactivityScreenPreview() {
    PurpleTheme {
        // The preview builds the screen with its default Hilt view model for baby id "1".
        BottleActivityScreen(babyId = "1")
    }
}
