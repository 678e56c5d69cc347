/*
 * Loads a baby's breast feeding activities for the selected date range, turns each one into a
 * chart bar of combined left and right feeding time, and exposes the mean of those bars. load runs
 * once from init and again on each refresh. Each run sets isLoading, queries the server, clears
 * the inherited lists, then fills activities, chartData and average in that order, so average is
 * always worked out from the chart data just added. clearData is overridden so that average resets
 * together with the base class state.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding

import androidx.compose.runtime.mutableDoubleStateOf
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.http.HttpFetchPolicy
import com.apollographql.apollo.cache.http.httpFetchPolicy
import com.dorvobex.GetActivities
import com.dorvobex.type.BabyActivitiesInput
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.math.max
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import uk.co.zalrilix.purplecrying.extensions.atEndOfDay
import uk.co.zalrilix.purplecrying.extensions.chartDateFormat
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.extensions.baby_activities.BabyActivity
import uk.co.zalrilix.purplecrying.extensions.baby_activities.BabyActivity.BreastFeedingActivity
import uk.co.zalrilix.purplecrying.extensions.baby_activities.getActivityType
import uk.co.zalrilix.purplecrying.models.PurpleGraphQLResponse
import uk.co.zalrilix.purplecrying.models.RangeType
import uk.co.zalrilix.purplecrying.models.chart.ChartDataItem
import uk.co.zalrilix.purplecrying.repository.ActivityRepository
import uk.co.zalrilix.purplecrying.services.Service
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.BaseBabyActivityViewModel

/**
 * Built through the assisted Factory, so the caller passes babyId while the repository is
 * injected.
 */
class BreastFeedingViewModel @AssistedInject constructor(
    @Assisted babyId: String?,
    activityRepository: ActivityRepository,
) : BaseBabyActivityViewModel<BreastFeedingActivity>(babyId, activityRepository) {

    @AssistedFactory
    interface Factory : BaseBabyActivityViewModel.BaseFactory<BreastFeedingActivity, BreastFeedingViewModel>

    /**
     * Mean chart value per activity. It stays 0.0 when there is no data and after clearData.
     */
    val average = mutableDoubleStateOf(0.0)

    init {
        // Initial load
        load()
    }

    override fun load() {
        viewModelScope.launch {
            this@BreastFeedingViewModel.isLoading.value = true

            // fetch the breast feeding activities for the selected range; any failure yields no response
            val range: RangeType? = selectedDateRange.value
            val id = babyId
            val start = range?.start
            val end = range?.end
            // The response is null when there is no baby id or the activity type can't be
            // resolved. Then result is null and the screen is left with empty lists and a zero
            // average.
            val response: PurpleGraphQLResponse<List<BreastFeedingActivity?>?>? = if (id == null) {
                null
            } else {
                val type = BreastFeedingActivity::class.getActivityType()
                if (type == null) {
                    null
                } else {
                    try {
                        // NetworkOnly asks the server on every load, so a refresh shows saved
                        // changes.
                        val apolloResponse = Service.purple.query(
                            GetActivities(
                                id,
                                BabyActivitiesInput(
                                    Optional.present(type),
                                    Optional.presentIfNotNull(start?.atStartOfDay()),
                                    Optional.presentIfNotNull(end?.atEndOfDay()),
                                ),
                            )
                        ).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).execute()
                        // Only the first error's message is kept. A missing message becomes an
                        // empty string.
                        if (apolloResponse.hasErrors()) {
                            PurpleGraphQLResponse.Error(apolloResponse.errors?.first()?.message ?: "")
                        } else {
                            // Activities are filtered to the requested type before mapping. Every
                            // non breast feeding branch casts with as?, which gives null when the
                            // built activity is not a BreastFeedingActivity. Those nulls are
                            // dropped by mapNotNull below.
                            PurpleGraphQLResponse.Success(
                                apolloResponse.data?.baby?.activities
                                    ?.filter { it.type == type }
                                    ?.map { activity ->
                                        val details = activity.babyActivityDetails
                                        when {
                                            details.breastFeedingActivityDetails != null ->
                                                BreastFeedingActivity(details.breastFeedingActivityDetails)
                                            details.bottleBabyActivity != null ->
                                                BabyActivity.BottleActivity(details.bottleBabyActivity) as? BreastFeedingActivity
                                            details.cryingBabyActivity != null ->
                                                BabyActivity.CryingActivity(details.cryingBabyActivity) as? BreastFeedingActivity
                                            details.sleepingBabyActivityFields != null ->
                                                BabyActivity.SleepingActivity(details.sleepingBabyActivityFields) as? BreastFeedingActivity
                                            details.diaperBabyActivityFields != null ->
                                                BabyActivity.DiaperActivity(details.diaperBabyActivityFields) as? BreastFeedingActivity
                                            details.pumpingBabyActivityFields != null ->
                                                BabyActivity.PumpingActivity(details.pumpingBabyActivityFields) as? BreastFeedingActivity
                                            details.solidFoodBabyActivity != null ->
                                                BabyActivity.SolidFoodActivity(details.solidFoodBabyActivity) as? BreastFeedingActivity
                                            details.measurementsBabyActivityFields != null ->
                                                BabyActivity.MeasurementsActivity(details.measurementsBabyActivityFields) as? BreastFeedingActivity
                                            else -> null
                                        }
                                    }
                            )
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown rather than turned into an error response, so
                        // the coroutine stops when viewModelScope is cancelled.
                        throw e
                    } catch (e: Exception) {
                        // Any other exception while querying becomes an error response, which is
                        // reported and leads to empty data.
                        PurpleGraphQLResponse.Error(e.message ?: "")
                    }
                }
            }

            // Null entries and entries without an inner activity are dropped, and each remaining
            // one is wrapped again. The list is sorted by updatedAt ascending, which also fixes
            // the order of the chart bars.
            val result = response?.getResponse()?.mapNotNull { it?.activity }?.map { BreastFeedingActivity(it) }?.sortedBy { it.updatedAt }

            // Clearing happens only after the query returns, so the previous data stays in the
            // lists while the request is in flight. Through the override, this also zeroes
            // average.
            clearData()

            // add the result
            activities.addAll(result ?: listOf())

            // calculate values and add the chart data
            chartData.addAll(activities.toList().map {
                // A missing side counts as 0, and a negative duration is clamped to 0. For
                // example, a left duration of 600 and a right duration of 300 give (600 + 300) /
                // 60 = 15.0.
                val value = (max(
                    it.activity.leftSide?.breastFeedingSide?.timer?.timer?.duration ?: 0, 0
                ) + max(
                    it.activity.rightSide?.breastFeedingSide?.timer?.timer?.duration ?: 0, 0
                )).toDouble() / 60
                // The label is the activity's local date in chart format, or an empty string when
                // formatting returns null. Two activities on the same day become two items with
                // the same label.
                val key = it.activity.date.toLocalDate().chartDateFormat() ?: ""
                ChartDataItem(value = value, yAxisLabel = key)
            })

            // calculate average and expose
            average.doubleValue = if (chartData.isEmpty()) 0.0 else chartData.sumOf { it.value } / chartData.count()

            // Cleared only after activities, chartData and average have all been filled.
            this@BreastFeedingViewModel.isLoading.value = false
        }
    }

    /**
     * The base refresh runs first, then a fresh load starts in a new coroutine.
     */
    override fun refresh() {
        super.refresh()
        load()
    }

    /**
     * The base lists are cleared, and average is reset so it never describes data that has been
     * removed.
     */
    override fun clearData() {
        super.clearData()
        average.doubleValue = 0.0
    }

}
