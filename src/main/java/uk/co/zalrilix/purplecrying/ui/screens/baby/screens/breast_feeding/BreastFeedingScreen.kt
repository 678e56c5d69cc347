/*
 * Shows a baby's breast-feeding history (chart, activity list, average stat and date-range picker)
 * with a bottom sheet for editing activities. State is read from BreastFeedingViewModel and handed
 * to BaseActivityScreen. Row taps and edit actions all open one shared sheet state, which builds
 * an edit view model from the chosen data and refreshes the list after a positive result.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding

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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvobex.fragment.BreastFeedingActivityDetails
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.baby_activities.lineItemView
import uk.co.zalrilix.purplecrying.ui.components.EditBottomSheet
import uk.co.zalrilix.purplecrying.ui.components.rememberEditBottomSheetState
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen.ActivityScreenLineItemView
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen.BaseActivityScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit.BreastFeedingEditScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit.BreastFeedingEditViewModel
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme
import uk.co.zalrilix.purplecrying.ui.theme.breastFeeding
import uk.co.zalrilix.purplecrying.ui.theme.caption

@Composable
fun BreastFeedingScreen(babyId: String, viewModel: BreastFeedingViewModel = hiltViewModel { factory: BreastFeedingViewModel.Factory -> factory.create(babyId) }) {
	val chartData = viewModel.chartData
	val activities = viewModel.activities
	// These `by` delegates read State values, so a change to any of them recomposes this screen.
	val average by viewModel.average
	val selectedDateRange by viewModel.selectedDateRange
	val loading by viewModel.isLoading

	val state = rememberEditBottomSheetState<BreastFeedingActivityDetails>()

	EditBottomSheet(state) { data ->
		val editModel: BreastFeedingEditViewModel = hiltViewModel { factory: BreastFeedingEditViewModel.Factory -> factory.create(babyId, data) }

		BreastFeedingEditScreen(
			{ state.allowSwipeDismiss = !it },
			editModel
		) {
			// The view model reloads only on a true result, but the sheet is hidden in either
			// case.
			if (it) {
				viewModel.refresh()
			}

			state.hide()
		}
	}

	BaseActivityScreen(
		loading,
		Color.breastFeeding,
		chartData,
		activityList = activities,
		statTitle = stringResource(R.string.activity_item_average),
		statView = {
			Row(verticalAlignment = Alignment.Bottom) {
				Text(
					text = average.toInt().toString(),
					style = MaterialTheme.typography.headlineLarge.copy(
						fontSize = 48.sp,
						fontWeight = FontWeight.Bold
					),
					modifier = Modifier.alignByBaseline()
				)

				Text(
					text = stringResource(R.string.activity_item_min),
					style = MaterialTheme.typography.labelLarge.copy(color = Color.caption),
					modifier = Modifier.alignByBaseline()
				)
			}
		},
		itemListView = { item ->
			ActivityScreenLineItemView(
				{
					// A row tap opens the sheet with that row's activity.
					state.show(item.activity)
				}
			) {
				item.lineItemView(Modifier, true)
			}
		},
		selectedDateRange = selectedDateRange,
		onDateRangeUpdate = {
			viewModel.updateDateRange(it)
		},
		onEdit = { activity ->
			state.show(activity?.activity)
		},
		onRefresh = viewModel::refresh
	)
}

@Preview
@Composable
fun BreastFeedingScreenPreview() {
	// The preview passes an empty baby id.
	PurpleTheme { BreastFeedingScreen("") }
}
