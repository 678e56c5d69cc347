/*
 * Shows one baby's diaper history. The composable reads chart groups, the activity list, wet and
 * dirty totals, the date range and a loading flag from a view model built for the baby id, then
 * passes them to a shared two-series activity screen. Tapping a list item or using the edit action
 * opens a bottom sheet. The sheet holds an edit screen whose view model is built from the same
 * baby id and the chosen fields. When that screen closes, the data is reloaded only if it reports
 * a change, and the sheet is hidden either way.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvobex.fragment.DiaperBabyActivityFields
import com.dorvobex.type.BabyActivityType
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.baby_activities.lineItemView
import uk.co.zalrilix.purplecrying.extensions.baby_activities.color
import uk.co.zalrilix.purplecrying.ui.components.EditBottomSheet
import uk.co.zalrilix.purplecrying.ui.components.EditBottomSheetState
import uk.co.zalrilix.purplecrying.ui.components.rememberEditBottomSheetState
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen.ActivityScreenLineItemView
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen.BaseActivityScreen2D
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper.diaper_edit.DiaperActivityEditScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper.diaper_edit.DiaperActivityEditViewModel
import uk.co.zalrilix.purplecrying.ui.theme.caption
import uk.co.zalrilix.purplecrying.ui.theme.diaperDirty
import uk.co.zalrilix.purplecrying.ui.theme.diaperWet

@Composable
fun DiaperActivityScreen(
    babyId: String,
    viewModel: DiaperActivityViewModel = hiltViewModel(
        creationCallback = { factory: DiaperActivityViewModel.Factory -> factory.create(babyId) }),
) {
    val activityType = BabyActivityType.DIAPER
    // Delegated reads unwrap state values, so this composable recomposes when any of them changes.
    // activities is passed as it stands, without a delegate.
    val chartDataGroups by viewModel.chartDataGroups
    val activities = viewModel.activities
    val totalWet by viewModel.totalWet
    val totalDirty by viewModel.totalDirty
    val dateRange by viewModel.selectedDateRange
    val isLoading by viewModel.isLoading
    // Fields are nullable because the edit action forwards it?.activity, which is null when no
    // item is given.
    val editSheetState: EditBottomSheetState<DiaperBabyActivityFields?> =
        rememberEditBottomSheetState()
    // The content lambda receives whatever fields were last passed to show, and builds the edit
    // view model from them.
    EditBottomSheet(editSheetState) { fields ->
        DiaperActivityEditScreen(
            hiltViewModel(
                creationCallback = { factory: DiaperActivityEditViewModel.Factory ->
                    factory.create(babyId, fields)
                }),
        ) { modified ->
            if (modified) {
                // Reloading only on a reported change spares a fetch when the user closes the
                // sheet without saving.
                viewModel.refresh()
            }
            // Hiding runs for both outcomes, so the sheet closes whether or not anything was
            // saved.
            editSheetState.hide()
        }
    }
    BaseActivityScreen2D(
        isLoading = isLoading,
        activityColor = activityType.color(),
        chartData2D = chartDataGroups,
        chartColors = listOf(Color.diaperWet, Color.diaperDirty),
        activityList = activities,
        statTitle = stringResource(R.string.text_total),
        statView = {
            Row(verticalAlignment = Alignment.Bottom) {
                // Each Text aligns by baseline, so the 48sp totals and the smaller labels sit on
                // one line. For example, totalWet 3 renders as a large "3" followed by the wet
                // label.
                Text(
                    modifier = Modifier.alignByBaseline(),
                    text = totalWet.toString(),
                    style = MaterialTheme.typography.headlineLarge.copy(
                        fontSize = 48.sp,
                        fontWeight = FontWeight.W700
                    )
                )
                Text(
                    modifier = Modifier.alignByBaseline(),
                    text = stringResource(R.string.activity_item_wet),
                    style = MaterialTheme.typography.labelLarge.copy(Color.caption)
                )
                // The 16dp gap separates the wet count and its label from the dirty pair.
                Spacer(modifier = Modifier.width(16.dp))
                Text(
                    modifier = Modifier.alignByBaseline(),
                    text = totalDirty.toString(),
                    style = MaterialTheme.typography.headlineLarge.copy(
                        fontSize = 48.sp,
                        fontWeight = FontWeight.W700
                    )
                )
                Text(
                    modifier = Modifier.alignByBaseline(),
                    text = stringResource(R.string.activity_item_dirty),
                    style = MaterialTheme.typography.labelLarge.copy(Color.caption)
                )
            }
        },
        itemListView = { item ->
            ActivityScreenLineItemView(
                onClick = { editSheetState.show(item.activity) }
            ) {
                // displayUpdateAt = true asks each line item to show its update time as well.
                item.lineItemView(displayUpdateAt = true)
            }
        },
        selectedDateRange = dateRange,
        onDateRangeUpdate = { viewModel.updateDateRange(it) },
        onEdit = {
            editSheetState.show(it?.activity)
        },
        onRefresh = { viewModel.refresh() })
}
