/*
 * Builds the shared screen for one baby activity type. It shows a refreshable container holding a
 * header card, a chart or an empty-state view, the activity list with date headings, and an add
 * button. BaseActivityScreen wraps one series of chart points into a ChartDataGroups and hands
 * everything to BaseActivityScreen2D. The screen's own state is whether the date-range bottom
 * sheet is open. The header's range selector opens the sheet, and a chosen option is reported
 * through onDateRangeUpdate before the sheet closes. The caller owns the data, the loading flag
 * and the selected range, and this code only reports choices back through callbacks.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.baby_activities.BabyActivity
import uk.co.zalrilix.purplecrying.extensions.forceFullWidth
import uk.co.zalrilix.purplecrying.extensions.prettyFormat
import uk.co.zalrilix.purplecrying.extensions.shorterFormat
import uk.co.zalrilix.purplecrying.models.RangeType
import uk.co.zalrilix.purplecrying.models.RangeType.Companion.getLabel
import uk.co.zalrilix.purplecrying.models.chart.ChartDataGroups
import uk.co.zalrilix.purplecrying.models.chart.ChartDataItem
import uk.co.zalrilix.purplecrying.models.chart.ChartType
import uk.co.zalrilix.purplecrying.ui.components.ModalBottomSheet
import uk.co.zalrilix.purplecrying.ui.components.PurpleBox
import uk.co.zalrilix.purplecrying.ui.components.chart.BarChart
import uk.co.zalrilix.purplecrying.ui.components.chart.LineChart
import uk.co.zalrilix.purplecrying.ui.components.select_options.SelectOptionView
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.NoDataDateRangeView
import uk.co.zalrilix.purplecrying.ui.theme.caption

/**
 * Single-series entry point. chartData becomes the only group of the ChartDataGroups, so the
 * emptiness check in BaseActivityScreen2D looks at exactly this list. chartColors defaults to a
 * one-element list of activityColor.
 */
@Composable
fun <T : BabyActivity> BaseActivityScreen(
    isLoading: Boolean,
    activityColor: Color,
    chartData: List<ChartDataItem>,
    chartColors: List<Color> = listOf(activityColor),
    activityList: List<T>,
    statTitle: String? = null,
    statView: (@Composable () -> Unit),
    itemListView: (@Composable (T) -> Unit),
    selectedDateRange: RangeType,
    onDateRangeUpdate: (RangeType) -> Unit,
    onEdit: (T?) -> Unit,
    onRefresh: () -> Unit,
) {
    // Arguments are passed by position, so this call must be updated whenever the parameter order
    // of BaseActivityScreen2D changes.
    BaseActivityScreen2D(
        isLoading,
        activityColor,
        ChartDataGroups(mutableListOf(chartData)),
        chartColors,
        activityList,
        statTitle, statView, itemListView,
        selectedDateRange, onDateRangeUpdate, onEdit, onRefresh,
    )
}
@Composable
fun <T : BabyActivity> BaseActivityScreen2D(
    isLoading: Boolean,
    activityColor: Color,
    chartData2D: ChartDataGroups,
    chartColors: List<Color> = listOf(activityColor),
    activityList: List<T>,
    statTitle: String? = null,
    statView: (@Composable () -> Unit),
    itemListView: (@Composable (T) -> Unit),
    selectedDateRange: RangeType,
    onDateRangeUpdate: (RangeType) -> Unit,
    onEdit: (T?) -> Unit,
    onRefresh: () -> Unit,
) {
    // Remembered state that decides whether the range bottom sheet is in the composition; it
    // starts false, so the sheet is hidden on first display.
    var displayDateRangeOptions by remember { mutableStateOf(false) }

    if (displayDateRangeOptions) {
        // Dismissing clears the flag, otherwise the sheet would be composed again on the next
        // recomposition. A null selection is not forwarded to onDateRangeUpdate, but the sheet is
        // still dismissed.
        ModalBottomSheet(
            onDismissRequest = { displayDateRangeOptions = false },
        ) { dismiss ->
            SelectOptionView(
                stringResource(id = R.string.date_range_title),
                RangeType.entries,
                selectedDateRange,
                { type -> type.getLabel() },
                onClick = {
                    it?.let(onDateRangeUpdate)
                    dismiss()
                },
            )
        }
    }

    // PurpleBox gets the refresh callback and loading flag; the floating button below is aligned
    // inside this same container, over the list.
    PurpleBox(
        onRefresh = onRefresh,
        isLoading = isLoading,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surfaceVariant),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 90dp bottom padding lets the last rows scroll up clear of the floating add
            // button (16dp margin plus the button itself).
            LazyColumn(
                Modifier,
                contentPadding = PaddingValues(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 90.dp),
                reverseLayout = false,
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The header and chart form the first lazy item, so they scroll away together with
                // the list instead of staying pinned.
                item {
                    Column(
                        Modifier
                            .forceFullWidth()
                            .background(MaterialTheme.colorScheme.background)
                            .padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        HeaderView(
                            Modifier.padding(bottom = 16.dp),
                            statTitle,
                            statView,
                            selectedDateRange,
                            { displayDateRangeOptions = true },
                        )

                        // aspectRatio 1.5 sets height to width divided by 1.5, so a 300dp-wide
                        // card gets a 200dp-tall chart area.
                        Box(
                            Modifier
                                .aspectRatio(1.5F)
                                .fillMaxWidth(),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Only the first group decides emptiness. If it is missing or empty,
                            // the no-data view is shown even when later groups hold points.
                            val list = chartData2D.groupList.firstOrNull()

                            if (list == null || list.isEmpty()) {
                                NoDataDateRangeView(activityColor)
                            } else {
                                // The chart type chooses the drawing component, and both receive
                                // the whole group set and colour list. Any other type leaves the
                                // box blank.
                                when (chartData2D.chartType) {
                                    ChartType.BAR -> BarChart(
                                        Modifier.fillMaxSize(),
                                        chartData2D,
                                        chartColors,
                                    )

                                    ChartType.LINE -> LineChart(
                                        Modifier.fillMaxSize(),
                                        chartData2D,
                                        chartColors,
                                    )

                                    else -> {} // NOOP
                                }
                            }
                        }
                    }
                }

                // A heading is shown for index 0 and wherever the local date differs from the
                // previous item's. For example, items on day A, day A, day B get headings before
                // indexes 0 and 2. Days form one group only if activityList is ordered by
                // updatedAt, and a date that reappears later gets another heading. A null from
                // prettyFormat shows an empty heading.
                itemsIndexed(activityList) { index, activity ->
                    // Show a date heading before the first entry of each day
                    if (index == 0 || activityList[index - 1].updatedAt.toLocalDate() != activity.updatedAt.toLocalDate()) {
                        Text(
                            text = activity.updatedAt.toLocalDate().prettyFormat() ?: "",
                            modifier = Modifier
                                .padding(top = 16.dp, bottom = 8.dp),
                            style = MaterialTheme.typography.titleSmall.copy(
                                color = Color.caption,
                            ),
                        )
                    }

                    // Row content comes from the caller, so each activity type lays out its own
                    // entries.
                    itemListView(activity)
                }
            }
        }

        // Passing null to onEdit asks for a new entry, as opposed to editing an existing activity.
        FloatingActionButton(
            onClick = { onEdit(null) },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(16.dp),
            containerColor = activityColor,
            contentColor = Color.White,
        ) {
            Icon(Icons.Default.Add, stringResource(R.string.base_add_new))
        }
    }
}

/**
 * Lays out a stat block on the leading side and a clickable range selector on the trailing side.
 * The two are bottom-aligned so the selector lines up with the date-span text.
 */
@Composable
private fun HeaderView(
    modifier: Modifier = Modifier,
    statTitle: String?,
    statView: (@Composable () -> Unit),
    dateRangeType: RangeType,
    onSelectDateRange: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title line is skipped entirely when statTitle is null, so the stat view moves to
            // the top.
            statTitle?.let { title ->
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium.copy(
                        color = Color.caption,
                    ),
                )
            }

            statView()

            // Shows the selected range's start and end in the shorter date format, joined by a
            // dash.
            Text(
                text = dateRangeType.start.shorterFormat() +
                    " - " + dateRangeType.end.shorterFormat(),
                color = Color.caption
            )
        }

        // The weighted spacer takes all leftover width, pushing the selector to the trailing edge.
        Spacer(Modifier.weight(1f))

        // The whole label-and-chevron row is the tap target. Tapping it only calls
        // onSelectDateRange, which sets the sheet flag in the parent.
        Row(
            modifier = Modifier.clickable { onSelectDateRange() },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = dateRangeType.getLabel(),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.titleSmall,
            )
            // contentDescription is null because the chevron is decorative; the label text beside
            // it already names the range.
            Icon(
                painter = painterResource(id = R.drawable.ic_unfold_chevron),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
            )
        }
    }
}
