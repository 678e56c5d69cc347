/*
 * Loads a baby's bottle-feeding activities for the selected date range and turns them into a
 * sorted activity list, chart points and an average amount. Each load runs in viewModelScope: it
 * marks loading, queries the server, clears old data, refills activities and chartData, then
 * computes averageAmount from the chart values. Loading starts from init and runs again on
 * refresh. clearData is overridden so the average resets together with the inherited lists.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle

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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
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

class BottleActivityViewModel @AssistedInject constructor(
    @Assisted babyId: String?,
    activityRepository: ActivityRepository,
) : BaseBabyActivityViewModel<BabyActivity.BottleActivity>(babyId, activityRepository) {
    /**
     * Lets the assisted-injection factory supply babyId at creation time, while the repository
     * comes from the graph.
     */
    @AssistedFactory
    interface Factory :
        BaseBabyActivityViewModel.BaseFactory<BabyActivity.BottleActivity, BottleActivityViewModel>

    /**
     * Mean of the current chart values, kept at 0.0 whenever there are no points.
     */
    val averageAmount = mutableDoubleStateOf(0.0)

    /**
     * Starts the first load on construction, so the screen fills without an explicit call.
     */
    init {
        load()
    }

    override fun load() {
        viewModelScope.launch {
            isLoading.value = true

            // With no range selected both ends are null, and presentIfNotNull then sends the query
            // without start or end bounds.
            val (startDate, endDate) = selectedDateRange.value.let { Pair(it?.start, it?.end) }

            val response: PurpleGraphQLResponse<List<BabyActivity.BottleActivity?>?>? =
                babyId?.let {
                    // If babyId is null or no activity type is found, response stays null and the
                    // list ends up empty.
                    BabyActivity.BottleActivity::class.getActivityType()?.let { activityType ->
                        try {
                            // NetworkOnly asks the server on every load, so a refresh shows saved
                            // changes.
                            Service.purple.query(
                                GetActivities(
                                    babyId = it,
                                    babyActivitiesInput = BabyActivitiesInput(
                                        type = Optional.Present(
                                            value = activityType
                                        ),
                                        start = Optional.presentIfNotNull(
                                            value = startDate?.atStartOfDay()
                                        ),
                                        end = Optional.presentIfNotNull(
                                            value = endDate?.atEndOfDay()
                                        )
                                    )
                                )
                            )
                                .httpFetchPolicy(HttpFetchPolicy.NetworkOnly)
                                .execute()
                                .let { result ->
                                    fun extractData(data: GetActivities.Data?): List<BabyActivity.BottleActivity?>? =
                                        data?.baby?.activities?.filter { it.type == activityType }
                                            ?.map { activity ->
                                                with(activity.babyActivityDetails) {
                                                    // A details entry that also has breast-feeding
                                                    // details yields null even when bottle details are
                                                    // present. These nulls are dropped later by
                                                    // mapNotNull.
                                                    if (breastFeedingActivityDetails == null) {
                                                        bottleBabyActivity?.let {
                                                            BabyActivity.BottleActivity(it)
                                                        }
                                                    } else
                                                        null
                                                }
                                            }

                                    // Only the first error's message is kept, or an empty string
                                    // when it has none.
                                    if (result.hasErrors()) {
                                        PurpleGraphQLResponse.Error(
                                            result.errors?.first()?.message ?: ""
                                        )
                                    } else {
                                        PurpleGraphQLResponse.Success(extractData(result.data))
                                    }
                                }
                        } catch (e: CancellationException) {
                            // Rethrown so cancelling viewModelScope still stops the coroutine
                            // instead of being caught below as a failure.
                            throw e
                        } catch (e: Exception) {
                            // Any exception from the request becomes an error response instead of
                            // failing the load.
                            PurpleGraphQLResponse.Error(e.message ?: "")
                        }
                    }
                }

            val rows = response?.getResponse()

            // Runs only after the request returns, so the previous data stays on screen while the
            // query is in flight.
            clearData()

            (rows?.mapNotNull { it?.activity }?.map { BabyActivity.BottleActivity(it) }
                ?.sortedBy { it.updatedAt }
                ?: listOf()).let { activities.addAll(it) }

            // Chart points follow the updatedAt order of activities, with an empty label when the
            // date cannot be formatted.
            chartData.addAll(
                 activities.map {
                     ChartDataItem(
                         it.activity.amount,
                         it.activity.date.toLocalDate().chartDateFormat() ?: ""
                     )
                 }
            )

            // For example, points with values 120, 150 and 90 give 360 / 3 = 120.0; the empty
            // check avoids dividing by zero.
            averageAmount.doubleValue =
                if (chartData.isEmpty()) 0.0 else chartData.sumOf { it.value } / chartData.count()

            isLoading.value = false
        }
    }

    /**
     * The inherited refresh runs first, then a new load coroutine starts.
     */
    override fun refresh() {
        super.refresh()

        load()
    }

    /**
     * Resets the average along with whatever the base class clears, so a load with no rows shows
     * 0.0.
     */
    override fun clearData() {
        super.clearData()

        averageAmount.doubleValue = 0.0
    }
}
