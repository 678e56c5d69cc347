/*
 * Fetches a baby's measurement activities for the selected date range from the GraphQL service and
 * turns them into chart data plus the newest height, weight and head size. Construction calls
 * load(), which runs in viewModelScope: it fetches, clears the old data, fills the inherited
 * activities list sorted by updatedAt, then sets a legend, a line chart type and three chart
 * groups on chartDataGroups. The three double states are reset by clearData and then set from the
 * last sorted entry. refresh() runs the base refresh and loads again.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.measurement

import android.app.Application
import androidx.compose.runtime.mutableDoubleStateOf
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
import com.patrykandpatrick.vico.core.legend.HorizontalLegend
import com.patrykandpatrick.vico.core.legend.LegendItem
import com.dorvobex.GetActivities
import com.dorvobex.type.BabyActivitiesInput
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.atEndOfDay
import uk.co.zalrilix.purplecrying.extensions.chartDateFormat
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.extensions.baby_activities.BabyActivity
import uk.co.zalrilix.purplecrying.extensions.baby_activities.getActivityType
import uk.co.zalrilix.purplecrying.models.PurpleGraphQLResponse
import uk.co.zalrilix.purplecrying.models.chart.ChartDataItem
import uk.co.zalrilix.purplecrying.models.chart.ChartType
import uk.co.zalrilix.purplecrying.repository.ActivityRepository
import uk.co.zalrilix.purplecrying.services.Service
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.BaseBabyActivityViewModel
import uk.co.zalrilix.purplecrying.ui.theme.chartHead
import uk.co.zalrilix.purplecrying.ui.theme.chartHeight
import uk.co.zalrilix.purplecrying.ui.theme.chartWeight

/**
 * babyId is supplied at creation through Factory, while the repository and Application come from
 * injection; Application is kept to read the legend's string resources.
 */
class MeasurementActivityViewModel @AssistedInject constructor(
    @Assisted babyId: String?,
    activityRepository: ActivityRepository,
    val application: Application
) :
    BaseBabyActivityViewModel<BabyActivity.MeasurementsActivity>(babyId, activityRepository) {

    /**
     * Observable state read by the UI; holds 0.0 until a load finds a measurement, and again after
     * clearData.
     */
    val height = mutableDoubleStateOf(0.0)
    val weight = mutableDoubleStateOf(0.0)
    val headSize = mutableDoubleStateOf(0.0)

    /**
     * Loading starts as soon as the view model is built, so the screen needs no separate start
     * call.
     */
    init {
        load()
    }

    override fun load() {
        viewModelScope.launch {
            // Set before the request and cleared only at the end of the coroutine, so it spans the
            // fetch and the chart rebuild.
            isLoading.value = true
            // The range is read once here, so both bounds of the query come from the same
            // selection even if it changes during the request.
            val range = selectedDateRange.value
            val start = range?.start
            val end = range?.end
            // Copying the property into a local val lets the null check below smart-cast it to a
            // non-null String.
            val currentBabyId = babyId
            // A missing baby id or activity type leaves no response; a failed request gives an error
            val response: PurpleGraphQLResponse<List<BabyActivity.MeasurementsActivity?>?>? =
                if (currentBabyId == null) {
                    null
                } else {
                    // A null activity type ends the load with no response, which later gives an
                    // empty list.
                    val activityType = BabyActivity.MeasurementsActivity::class.getActivityType()
                    if (activityType == null) {
                        null
                    } else {
                        try {
                            // NetworkOnly asks the server on every load, so a refresh shows saved
                            // changes. A null start or end is left out of the input instead of
                            // being sent as null.
                            val result = Service.purple.query(
                                GetActivities(
                                    currentBabyId,
                                    BabyActivitiesInput(
                                        Optional.present(activityType),
                                        Optional.presentIfNotNull(start?.atStartOfDay()),
                                        Optional.presentIfNotNull(end?.atEndOfDay())
                                    )
                                )
                            ).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).execute()
                            // Only the first GraphQL error's message is kept; with no message the
                            // error text is an empty string.
                            if (result.hasErrors()) {
                                PurpleGraphQLResponse.Error(result.errors?.first()?.message ?: "")
                            } else {
                                // Activities of other types are filtered out before mapping, so
                                // only entries matching activityType reach the when.
                                PurpleGraphQLResponse.Success(result.data?.baby?.activities
                                    ?.filter { it.type == activityType }
                                    ?.map { activity ->
                                        val details = activity.babyActivityDetails
                                        // The branch follows the first non-null details field in
                                        // this order; the as? cast turns any result that is not a
                                        // MeasurementsActivity into null, and else also yields
                                        // null, so the list can hold nulls.
                                        when {
                                            details.breastFeedingActivityDetails != null ->
                                                BabyActivity.BreastFeedingActivity(details.breastFeedingActivityDetails) as? BabyActivity.MeasurementsActivity
                                            details.bottleBabyActivity != null ->
                                                BabyActivity.BottleActivity(details.bottleBabyActivity) as? BabyActivity.MeasurementsActivity
                                            details.cryingBabyActivity != null ->
                                                BabyActivity.CryingActivity(details.cryingBabyActivity) as? BabyActivity.MeasurementsActivity
                                            details.sleepingBabyActivityFields != null ->
                                                BabyActivity.SleepingActivity(details.sleepingBabyActivityFields) as? BabyActivity.MeasurementsActivity
                                            details.diaperBabyActivityFields != null ->
                                                BabyActivity.DiaperActivity(details.diaperBabyActivityFields) as? BabyActivity.MeasurementsActivity
                                            details.pumpingBabyActivityFields != null ->
                                                BabyActivity.PumpingActivity(details.pumpingBabyActivityFields) as? BabyActivity.MeasurementsActivity
                                            details.solidFoodBabyActivity != null ->
                                                BabyActivity.SolidFoodActivity(details.solidFoodBabyActivity) as? BabyActivity.MeasurementsActivity
                                            details.measurementsBabyActivityFields != null ->
                                                BabyActivity.MeasurementsActivity(details.measurementsBabyActivityFields)
                                            else -> null
                                        }
                                    })
                            }
                        } catch (e: CancellationException) {
                            // Cancellation is rethrown so a cancelled coroutine stops instead of
                            // being stored as an error response.
                            throw e
                        } catch (e: Exception) {
                            // Any other exception from the request or the mapping is kept as an
                            // error response.
                            PurpleGraphQLResponse.Error(e.message ?: "")
                        }
                    }
                }
            // Clearing happens after the request returns, so the previous data stays visible while
            // the fetch is in flight.
            clearData()

            // Null entries and entries without an activity are dropped; each survivor is rewrapped
            // with its own measurements and sorted ascending by updatedAt, and a missing response
            // adds nothing.
            activities.addAll(response?.getResponse()
                ?.mapNotNull { it?.activity }
                ?.map { BabyActivity.MeasurementsActivity(it, it.measurements.babyMeasurements) }?.sortedBy { it.updatedAt } ?: emptyList())

            // Three separate components share one 16sp text size, one per legend item.
            val heightStyle = TextComponent.Builder().apply { textSizeSp = 16.sp.value }.build()
            val weightStyle = TextComponent.Builder().apply { textSizeSp = 16.sp.value }.build()
            val headSizeStyle = TextComponent.Builder().apply { textSizeSp = 16.sp.value }.build()

            // The legend order (height, weight, head) matches the order the three groups are added
            // below.
            chartDataGroups.value.legend =
                HorizontalLegend(
                    items =
                    listOf(
                        LegendItem(
                            ShapeComponent(Shapes.pillShape, Color.chartHeight.toArgb()),
                            heightStyle,
                            application.getString(R.string.activity_item_height)
                        ),
                        LegendItem(
                            ShapeComponent(Shapes.pillShape, Color.chartWeight.toArgb()),
                            weightStyle,
                            application.getString(R.string.activity_item_weight)
                        ),
                        LegendItem(
                            ShapeComponent(Shapes.pillShape, Color.chartHead.toArgb()),
                            headSizeStyle,
                            application.getString(R.string.activity_item_head)
                        )
                    ),
                    iconSizeDp = 12f,
                    iconPaddingDp = 4f,
                    spacingDp = 12f,
                )

            // LINE makes the groups below draw as lines.
            chartDataGroups.value.chartType = ChartType.LINE

            // One chart group per measurement, keyed by the formatted activity date
            chartDataGroups.value.addGroup(activities.associate {
                // associate keeps one entry per date key, and a later entry replaces an earlier
                // one; since the list is sorted by updatedAt, two same-day heights of 60.0 then
                // 61.0 give a single item of 61.0. A null value becomes 0.0 and a null key an
                // empty label.
                it.activity?.date?.toLocalDate().chartDateFormat() to it.activity?.measurements?.babyMeasurements?.height
            }.map { ChartDataItem(value = it.value ?: 0.0, yAxisLabel = it.key ?: "") })

            chartDataGroups.value.addGroup(activities.associate {
                // Same date-keyed reduction as the height group, applied to weight.
                it.activity?.date?.toLocalDate().chartDateFormat() to it.activity?.measurements?.babyMeasurements?.weight
            }.map { ChartDataItem(value = it.value ?: 0.0, yAxisLabel = it.key ?: "") })

            chartDataGroups.value.addGroup(activities.associate {
                // Same date-keyed reduction again, for head size.
                it.activity?.date?.toLocalDate().chartDateFormat() to it.activity?.measurements?.babyMeasurements?.headSize
            }.map { ChartDataItem(value = it.value ?: 0.0, yAxisLabel = it.key ?: "") })

            // activities are sorted ascending by updatedAt, so lastOrNull gives the latest entry.
            // An empty list gives 0.0.
            height.doubleValue = activities.toList().lastOrNull()?.babyMeasurements?.height ?: 0.0
            weight.doubleValue = activities.toList().lastOrNull()?.babyMeasurements?.weight ?: 0.0
            headSize.doubleValue = activities.toList().lastOrNull()?.babyMeasurements?.headSize ?: 0.0

            // Reached only after the data, legend, groups and latest values are all set.
            isLoading.value = false
        }
    }

    /**
     * The base refresh runs first, then a new load with the current range and baby id.
     */
    override fun refresh() {
        super.refresh()
        load()
    }

    /**
     * The base data is cleared first, then the three latest values go back to 0.0 so stale
     * readings do not outlive a reload.
     */
    override fun clearData() {
        super.clearData()
        this.height.doubleValue = 0.0
        this.weight.doubleValue = 0.0
        this.headSize.doubleValue = 0.0
    }

    /**
     * Dagger builds this factory so callers pass only babyId when creating the view model.
     */
    @AssistedFactory
    interface Factory : BaseBabyActivityViewModel.BaseFactory<BabyActivity.MeasurementsActivity, MeasurementActivityViewModel>
}
