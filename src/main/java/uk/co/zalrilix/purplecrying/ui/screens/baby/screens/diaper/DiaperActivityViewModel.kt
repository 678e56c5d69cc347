/*
 * Loads one baby's diaper activities for the selected date range from the GraphQL service, then
 * derives wet and dirty totals and a two-series chart of per-day counts. load runs once on
 * creation and again on each refresh. It raises isLoading, clears earlier results through
 * clearData, and fills activities. It then sets the totals and appends the wet and then the dirty
 * chart groups before lowering isLoading. Query failures other than cancellation become an error
 * response instead of an exception, and any response that yields no list leaves the screen empty.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.http.HttpFetchPolicy
import com.apollographql.apollo.cache.http.httpFetchPolicy
import com.patrykandpatrick.vico.core.component.shape.ShapeComponent
import com.patrykandpatrick.vico.core.component.shape.Shapes
import com.patrykandpatrick.vico.core.component.text.TextComponent
import com.patrykandpatrick.vico.core.dimensions.MutableDimensions
import com.patrykandpatrick.vico.core.legend.HorizontalLegend
import com.patrykandpatrick.vico.core.legend.LegendItem
import com.dorvobex.GetActivities
import com.dorvobex.type.BabyActivitiesInput
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.atEndOfDay
import uk.co.zalrilix.purplecrying.extensions.chartDateFormat
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.extensions.baby_activities.BabyActivity
import uk.co.zalrilix.purplecrying.extensions.baby_activities.getActivityType
import uk.co.zalrilix.purplecrying.models.PurpleGraphQLResponse
import uk.co.zalrilix.purplecrying.models.chart.ChartDataItem
import uk.co.zalrilix.purplecrying.repository.ActivityRepository
import uk.co.zalrilix.purplecrying.services.Service
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.BaseBabyActivityViewModel
import uk.co.zalrilix.purplecrying.ui.theme.diaperDirty
import uk.co.zalrilix.purplecrying.ui.theme.diaperWet

/**
 * The assisted babyId is supplied at creation through Factory, while the repository and
 * Application come from injection. Application is used only to resolve the legend label strings.
 */
class DiaperActivityViewModel @AssistedInject constructor(
    @Assisted babyId: String?,
    activityRepository: ActivityRepository,
    val application: Application
) : BaseBabyActivityViewModel<BabyActivity.DiaperActivity>(babyId, activityRepository) {

    /**
     * Both totals are zeroed by clearData and recomputed after every load. An entry that is both
     * wet and dirty counts once in each, so the two totals can add up to more than the number of
     * activities.
     */
    val totalWet = mutableIntStateOf(0)
    val totalDirty = mutableIntStateOf(0)

    init {
        load()
    }

    override fun load() {
        viewModelScope.launch {
            isLoading.value = true

            // The range is read once before the query, so the request is built from a single start
            // and end even if the selection changes while it runs.
            val dateRange = selectedDateRange.value
            activityRepository
            val start = dateRange?.start
            val end = dateRange?.end

            // The block yields null when there is no babyId or no activity type is registered for
            // diapers. Loading still continues in that case, so clearData empties the screen and
            // the chart gets empty groups.
            val response: PurpleGraphQLResponse<List<BabyActivity.DiaperActivity?>?>? = run {
                val id = babyId ?: return@run null
                val type = BabyActivity.DiaperActivity::class.getActivityType() ?: return@run null
                try {
                    // NetworkOnly asks the server on every load, so a refresh shows saved changes.
                    val result = Service.purple.query(
                        GetActivities(
                            id,
                            BabyActivitiesInput(
                                Optional.present(type),
                                Optional.presentIfNotNull(start?.atStartOfDay()),
                                Optional.presentIfNotNull(end?.atEndOfDay())
                            )
                        )
                    ).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).execute()

                    // Only the first GraphQL error's message is kept, with an empty string if it
                    // has none.
                    if (result.hasErrors()) {
                        PurpleGraphQLResponse.Error(result.errors?.first()?.message ?: "")
                    } else {
                        // Only diaper details produce an item; any other activity kind maps to null
                        PurpleGraphQLResponse.Success(
                            result.data?.baby?.activities?.filter { it.type == type }?.map { activity ->
                                val details = activity.babyActivityDetails
                                // The branches are checked top to bottom, so the first non-null
                                // details field decides the kind of an activity.
                                when {
                                    details.breastFeedingActivityDetails != null ->
                                        BabyActivity.BreastFeedingActivity(details.breastFeedingActivityDetails) as? BabyActivity.DiaperActivity
                                    details.bottleBabyActivity != null ->
                                        BabyActivity.BottleActivity(details.bottleBabyActivity) as? BabyActivity.DiaperActivity
                                    details.cryingBabyActivity != null ->
                                        BabyActivity.CryingActivity(details.cryingBabyActivity) as? BabyActivity.DiaperActivity
                                    details.sleepingBabyActivityFields != null ->
                                        BabyActivity.SleepingActivity(details.sleepingBabyActivityFields) as? BabyActivity.DiaperActivity
                                    details.diaperBabyActivityFields != null ->
                                        BabyActivity.DiaperActivity(details.diaperBabyActivityFields)
                                    details.pumpingBabyActivityFields != null ->
                                        BabyActivity.PumpingActivity(details.pumpingBabyActivityFields) as? BabyActivity.DiaperActivity
                                    details.solidFoodBabyActivity != null ->
                                        BabyActivity.SolidFoodActivity(details.solidFoodBabyActivity) as? BabyActivity.DiaperActivity
                                    details.measurementsBabyActivityFields != null ->
                                        BabyActivity.MeasurementsActivity(details.measurementsBabyActivityFields) as? BabyActivity.DiaperActivity
                                    else -> null
                                }
                            }
                        )
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that clearing viewModelScope stops the coroutine
                    // instead of being caught below as an ordinary error.
                    throw e
                } catch (e: Exception) {
                    // Any other failure during the query becomes an error response, so the screen
                    // does not crash.
                    PurpleGraphQLResponse.Error(e.message ?: "")
                }
            }

            // Both a null response and a response that gives no list fall back to an empty list.
            val activities = response?.getResponse() ?: listOf()

            // Clearing before adding keeps a reload from appending a second copy of every
            // activity.
            clearData()

            // mapNotNull drops the null entries for other activity kinds and rewraps each inner
            // activity. Sorting by updatedAt ascending sets the order in which day labels first
            // appear in the chart maps below.
            this@DiaperActivityViewModel.activities.addAll(activities.mapNotNull { it?.activity }
                .map { BabyActivity.DiaperActivity(it) }.sortedBy { it.updatedAt })

            // The counts run over the stored list, which holds only entries that survived the
            // filtering above.
            totalWet.intValue = this@DiaperActivityViewModel.activities.count { it.activity.isWet }
            totalDirty.intValue = this@DiaperActivityViewModel.activities.count { it.activity.isDirty }

            // mutableMapOf keeps insertion order, so each series lists days in the order of their
            // first activity. For example, two wet changes on day one and one wet-and-dirty change
            // on day two give wet {day1: 2, day2: 1} and dirty {day2: 1}.
            val wetGroupLabelsWithValues: MutableMap<String, Double> = mutableMapOf()
            val dirtyGroupLabelsWithValues: MutableMap<String, Double> = mutableMapOf()

            this@DiaperActivityViewModel.activities.forEach { item ->

                val itemGroupLabel = item.activity.date.toLocalDate().chartDateFormat() ?: ""
                // A missing label starts at 0.0, so the first entry for a day stores 1.0.
                if (item.activity.isWet) {
                    val itemValue = wetGroupLabelsWithValues[itemGroupLabel] ?: 0.0
                    wetGroupLabelsWithValues[itemGroupLabel] = itemValue + 1
                }

                if (item.activity.isDirty) {
                    val itemValue = dirtyGroupLabelsWithValues[itemGroupLabel] ?: 0.0
                    dirtyGroupLabelsWithValues[itemGroupLabel] = itemValue + 1
                }
            }

            // The extra end padding on this label separates the wet legend entry from the dirty
            // one that follows it.
            val verticalLabelTextComponent = TextComponent.Builder().apply {
                textSizeSp = 16.sp.value
                padding = MutableDimensions(2f, 0f, 8f, 0f)
            }.build()

            val wetTextComponent = TextComponent.Builder().apply {
                textSizeSp = 16.sp.value
                padding = MutableDimensions(2f, 0f, 0f, 0f)
            }.build()

            // The wet series is added as the first group and the dirty series as the second,
            // matching the order of the legend items.
            chartDataGroups.value.apply {
                legend = HorizontalLegend(
                    items = listOf(
                        LegendItem(
                            icon = ShapeComponent(Shapes.pillShape, Color.diaperWet.toArgb()),
                            label = verticalLabelTextComponent,
                            labelText = application.getString(R.string.activity_item_wet)
                        ),
                        LegendItem(
                            icon = ShapeComponent(Shapes.pillShape, Color.diaperDirty.toArgb()),
                            label = wetTextComponent,
                            labelText = application.getString(R.string.activity_item_dirty)
                        )
                    ),
                    iconSizeDp = 12f,
                    iconPaddingDp = 0f
                )
                // Days without a wet entry get no wet item, so the two groups can differ in length
                // and labels.
                val dataItems = wetGroupLabelsWithValues.map { item ->
                    ChartDataItem(
                        value = item.value,
                        yAxisLabel = item.key
                    )
                }
                addGroup(dataItems)
            }

            chartDataGroups.value.apply {
                val dataItems = dirtyGroupLabelsWithValues.map { item ->
                    ChartDataItem(
                        value = item.value,
                        yAxisLabel = item.key
                    )
                }
                addGroup(dataItems)
            }

            // isLoading is lowered only after both chart groups are added, so the screen never
            // shows a half-built chart as finished.
            isLoading.value = false
        }
    }

    /**
     * The base refresh runs first, and load then fetches again using the current date range.
     */
    override fun refresh() {
        super.refresh()
        load()
    }

    /**
     * This extends the base reset so the totals return to zero together with the shared list and
     * chart data.
     */
    override fun clearData() {
        super.clearData()
        totalWet.intValue = 0
        totalDirty.intValue = 0
    }

    /**
     * The factory lets injection build the view model while the caller supplies the babyId at
     * creation time.
     */
    @AssistedFactory
    interface Factory :
        BaseBabyActivityViewModel.BaseFactory<BabyActivity.DiaperActivity, DiaperActivityViewModel>
}
