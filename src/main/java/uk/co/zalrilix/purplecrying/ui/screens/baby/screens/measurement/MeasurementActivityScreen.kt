/*
 * Shows one baby's measurement history by passing the state of a Hilt view model, created through
 * its factory for `babyId`, into the shared 2D chart-and-list screen. Height, weight, head size,
 * chart groups, date range and loading flag are read with `by`, so the screen recomposes when they
 * change. Tapping a row or using the edit action opens a bottom sheet that hosts an edit screen
 * for that activity; a successful edit refreshes the data, and the sheet closes either way.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvobex.fragment.MeasurementsBabyActivityFields
import com.dorvobex.type.BabyActivityType
import uk.co.zalrilix.purplecrying.extensions.baby_activities.color
import uk.co.zalrilix.purplecrying.extensions.baby_activities.lineItemView
import uk.co.zalrilix.purplecrying.ui.components.EditBottomSheet
import uk.co.zalrilix.purplecrying.ui.components.rememberEditBottomSheetState
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.baby_activity_item_view.BabyActivityMeasurementsItemView
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen.ActivityScreenLineItemView
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen.BaseActivityScreen2D
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement.measurement_edit.MeasurementActivityEditScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement.measurement_edit.MeasurementActivityEditViewModel
import uk.co.zalrilix.purplecrying.ui.theme.chartHead
import uk.co.zalrilix.purplecrying.ui.theme.chartHeight
import uk.co.zalrilix.purplecrying.ui.theme.chartWeight

@Composable
fun MeasurementActivityScreen(
    babyId: String,
    viewModel: MeasurementActivityViewModel = hiltViewModel { factory: MeasurementActivityViewModel.Factory ->
        factory.create(babyId)
    }
) {
    val babyActivityType = BabyActivityType.MEASUREMENTS
    val chartDataGroups by viewModel.chartDataGroups
    // Unlike the fields around it, `activities` is passed on as the object itself rather than read
    // through a delegate.
    val allActivity = viewModel.activities
    val height by viewModel.height
    val weight by viewModel.weight
    val headSize by viewModel.headSize
    val selectedRange by viewModel.selectedDateRange
    val isLoading by viewModel.isLoading

    // The sheet state is typed on the measurement fragment, so the value given to `show` becomes
    // `it` inside the sheet content below.
    val editors = rememberEditBottomSheetState<MeasurementsBabyActivityFields>()
    EditBottomSheet(editors) {
        // The edit view model is built from both the baby id and the activity handed to `show`.
        val edit: MeasurementActivityEditViewModel = hiltViewModel { factory: MeasurementActivityEditViewModel.Factory ->
            factory.create(babyId, it)
        }
        MeasurementActivityEditScreen(edit) { result ->
            if(result) {
                viewModel.refresh()
            }
            editors.hide()
        }
    }

    BaseActivityScreen2D(
        isLoading = isLoading,
        activityColor = babyActivityType.color(),
        chartData2D = chartDataGroups,
        chartColors = listOf(Color.chartHeight, Color.chartWeight, Color.chartHead),
        activityList = allActivity,
        statView = {
            BabyActivityMeasurementsItemView(
                Modifier.padding(vertical = 16.dp),
                height,
                weight,
                headSize
            )
        },
        itemListView = { item ->
            ActivityScreenLineItemView({ editors.show(item.activity) }) {
                item.lineItemView(Modifier.fillMaxWidth(), displayUpdateAt = true)
            }

        },
        selectedDateRange = selectedRange,
        onDateRangeUpdate = { viewModel.updateDateRange(it) },
        onEdit = { editors.show(it?.activity) },
        onRefresh = { viewModel.refresh()}
    )
}
