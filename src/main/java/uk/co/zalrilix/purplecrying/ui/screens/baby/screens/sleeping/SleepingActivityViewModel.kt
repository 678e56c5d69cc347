/*
 * Loads one baby's sleeping activities from the GraphQL service for the selected date range and
 * turns them into screen state: a list sorted by update time, one chart point per entry, and the
 * mean chart value. Each load runs in a coroutine that raises the inherited loading flag, builds
 * the query, maps the response, clears old data, then refills the inherited activity and chart
 * lists before computing the average. Loading starts as soon as the view model is built, and
 * refresh runs the base reset before loading again.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping

import androidx.compose.runtime.MutableDoubleState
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
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import uk.co.zalrilix.purplecrying.extensions.atEndOfDay
import uk.co.zalrilix.purplecrying.extensions.chartDateFormat
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.extensions.baby_activities.BabyActivity
import uk.co.zalrilix.purplecrying.extensions.baby_activities.BabyActivity.SleepingActivity
import uk.co.zalrilix.purplecrying.extensions.baby_activities.getActivityType
import uk.co.zalrilix.purplecrying.models.PurpleGraphQLResponse
import uk.co.zalrilix.purplecrying.models.chart.ChartDataItem
import uk.co.zalrilix.purplecrying.repository.ActivityRepository
import uk.co.zalrilix.purplecrying.services.Service
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.BaseBabyActivityViewModel

class SleepingActivityViewModel @AssistedInject constructor(
    @Assisted babyId: String,
    activityRepository: ActivityRepository
) : BaseBabyActivityViewModel<SleepingActivity>(babyId, activityRepository) {
    /**
     * Mean of the chart values from the latest load; it is 0.0 before the first load finishes,
     * after clearing, and when nothing was returned.
     */
    val average: MutableDoubleState = mutableDoubleStateOf(0.0)

    init {
        load()
    }

    override fun load() {
        viewModelScope.launch {
            isLoading.value = true
            // The range is read once, so changing the selection while the query runs does not
            // change the bounds of that query.
            val range = selectedDateRange.value
            val start = range?.start
            val end = range?.end
            val id = babyId
            val type = SleepingActivity::class.getActivityType()
            // Stays null when either the baby id or the activity type is missing; no request is
            // made, and the lists below are simply emptied.
            val result: PurpleGraphQLResponse<List<SleepingActivity?>?>? =
                if (id != null && type != null) {
                    try {
                        // Bounds stretch from the start of the first day to the end of the last so
                        // whole days are covered; a missing bound is left out of the input.
                        // NetworkOnly asks the server on every load, so a refresh shows saved
                        // changes.
                        val apolloResponse = Service.purple.query(
                            GetActivities(
                                id,
                                BabyActivitiesInput(
                                    Optional.present(type),
                                    Optional.presentIfNotNull(start?.atStartOfDay()),
                                    Optional.presentIfNotNull(end?.atEndOfDay())
                                )
                            )
                        ).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).execute()
                        // Only the first error's message is kept, and a message that is missing
                        // becomes an empty string.
                        if (apolloResponse.hasErrors()) {
                            PurpleGraphQLResponse.Error(apolloResponse.errors?.first()?.message ?: "")
                        } else {
                            // If the response has no baby or no activities, the success holds a
                            // null list, which later counts as no entries.
                            PurpleGraphQLResponse.Success(
                                apolloResponse.data?.baby?.activities?.filter { data -> data.type == type }
                                    ?.map { data ->
                                        val details = data.babyActivityDetails
                                        // Only sleeping entries survive; other activity kinds become null
                                        when {
                                            details.breastFeedingActivityDetails != null ->
                                                BabyActivity.BreastFeedingActivity(details.breastFeedingActivityDetails) as? SleepingActivity
                                            details.bottleBabyActivity != null ->
                                                BabyActivity.BottleActivity(details.bottleBabyActivity) as? SleepingActivity
                                            details.cryingBabyActivity != null ->
                                                BabyActivity.CryingActivity(details.cryingBabyActivity) as? SleepingActivity
                                            details.sleepingBabyActivityFields != null ->
                                                SleepingActivity(details.sleepingBabyActivityFields)
                                            details.diaperBabyActivityFields != null ->
                                                BabyActivity.DiaperActivity(details.diaperBabyActivityFields) as? SleepingActivity
                                            details.pumpingBabyActivityFields != null ->
                                                BabyActivity.PumpingActivity(details.pumpingBabyActivityFields) as? SleepingActivity
                                            details.solidFoodBabyActivity != null ->
                                                BabyActivity.SolidFoodActivity(details.solidFoodBabyActivity) as? SleepingActivity
                                            details.measurementsBabyActivityFields != null ->
                                                BabyActivity.MeasurementsActivity(details.measurementsBabyActivityFields) as? SleepingActivity
                                            else -> null
                                        }
                                    }
                            )
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so that stopping the scope still cancels the
                        // coroutine instead of turning into an error result.
                        throw e
                    } catch (e: Exception) {
                        // Any other failure while querying or mapping becomes an error result
                        // instead of escaping the coroutine.
                        PurpleGraphQLResponse.Error(e.message ?: "")
                    }
                } else {
                    null
                }
            val response = result?.getResponse()

            // Old entries are removed before new ones are added, so repeated loads replace the
            // data rather than append to it.
            clearData()
            // Null entries and entries without an inner activity are dropped; each one left is
            // wrapped again and sorted by updatedAt, oldest first.
            activities.addAll(response?.mapNotNull { it?.activity }
                ?.map { SleepingActivity(it) }?.sortedBy { it.updatedAt } ?: listOf()
            )
            // Chart points follow the sorted order, one per activity; a duration of 5400 becomes
            // 90.0, and a date that cannot be formatted gets an empty label.
            chartData.addAll(activities.toList().map {
                ChartDataItem(
                    it.activity.timer.timer.duration.toDouble().div(60),
                    it.activity.date.toLocalDate().chartDateFormat() ?: ""
                )
            })

            // For example, chart values 30.0 and 90.0 give 60.0; the empty check avoids dividing
            // zero by zero, which would give NaN.
            average.doubleValue = if (chartData.isEmpty()) 0.0 else chartData.sumOf { it.value } / chartData.size

            isLoading.value = false
        }
    }

    override fun refresh() {
        // The base reset runs first, so the new load starts from whatever state the base class
        // leaves.
        super.refresh()
        load()
    }

    override fun clearData() {
        super.clearData()
        // The average is reset together with the inherited lists, so it never describes data that
        // has been cleared.
        average.doubleValue = 0.0
    }

    /**
     * Assisted injection lets the baby id be passed in when the view model is created, while the
     * repository comes from the dependency graph.
     */
    @AssistedFactory
    interface Factory : BaseBabyActivityViewModel.BaseFactory<SleepingActivity, SleepingActivityViewModel>
}
