/*
 * Loads one baby's crying activities for the selected date range from a GraphQL server and turns
 * them into a sorted list, chart items and an average. Loading starts when the view model is
 * built, and refresh runs the base class refresh before loading again. Each load runs in a
 * coroutine in viewModelScope. It sets isLoading, queries the server, clears the old data, refills
 * activities and chartData, sets the average and then clears isLoading. A missing baby id or
 * activity type ends the query early, which leaves the lists empty and the average at 0.0.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying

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

/**
 * The assisted Factory supplies babyId when the view model is created, while the repository is
 * injected.
 */
class CryingActivityViewModel @AssistedInject constructor(
    @Assisted babyId: String?,
    activityRepository: ActivityRepository
) :
    BaseBabyActivityViewModel<BabyActivity.CryingActivity>(babyId, activityRepository) {
    /**
     * Holds the mean of the chart values for the loaded activities; clearData sets it back to 0.0.
     */
    val average: MutableDoubleState = mutableDoubleStateOf(0.0)

    init {
        // Loading begins at construction, so the first screen gets data without an explicit call.
        load()
    }

    override fun load() {
        viewModelScope.launch {
            isLoading.value = true

            // The range is read once before the query, so changing it during a load does not alter
            // this request.
            val dates = selectedDateRange.value

            // Fetches the crying activities of the selected range; any failure yields an error response
            val response: PurpleGraphQLResponse<List<BabyActivity.CryingActivity?>?>? = run {
                // With no baby id, or no activity type for the crying class, the block returns
                // null and the lists end up empty.
                val id = babyId ?: return@run null
                val type = BabyActivity.CryingActivity::class.getActivityType() ?: return@run null
                try {
                    // NetworkOnly asks the server on every load, so a refresh shows saved changes.
                    val result = Service.purple.query(
                        GetActivities(
                            id,
                            BabyActivitiesInput(
                                Optional.present(type),
                                Optional.presentIfNotNull(dates?.start?.atStartOfDay()),
                                Optional.presentIfNotNull(dates?.end?.atEndOfDay()),
                            )
                        )
                    ).httpFetchPolicy(HttpFetchPolicy.NetworkOnly)
                        .execute()

                    // Only the first GraphQL error's message is kept, and a null message becomes
                    // an empty string.
                    if (result.hasErrors()) {
                        PurpleGraphQLResponse.Error(result.errors?.first()?.message ?: "")
                    } else {
                        PurpleGraphQLResponse.Success(
                            result.data?.baby?.activities
                                ?.filter { it.type == type }
                                ?.map { activity ->
                                    val details = activity.babyActivityDetails
                                    // The first filled-in details decide the kind; only crying ones are kept
                                    val mapped: BabyActivity? = when {
                                        details.breastFeedingActivityDetails != null ->
                                            BabyActivity.BreastFeedingActivity(details.breastFeedingActivityDetails)
                                        details.bottleBabyActivity != null ->
                                            BabyActivity.BottleActivity(details.bottleBabyActivity)
                                        details.cryingBabyActivity != null ->
                                            BabyActivity.CryingActivity(details.cryingBabyActivity)
                                        details.sleepingBabyActivityFields != null ->
                                            BabyActivity.SleepingActivity(details.sleepingBabyActivityFields)
                                        details.diaperBabyActivityFields != null ->
                                            BabyActivity.DiaperActivity(details.diaperBabyActivityFields)
                                        details.pumpingBabyActivityFields != null ->
                                            BabyActivity.PumpingActivity(details.pumpingBabyActivityFields)
                                        details.solidFoodBabyActivity != null ->
                                            BabyActivity.SolidFoodActivity(details.solidFoodBabyActivity)
                                        details.measurementsBabyActivityFields != null ->
                                            BabyActivity.MeasurementsActivity(details.measurementsBabyActivityFields)
                                        else -> null
                                    }
                                    // Activities of other kinds become null here; they stay in the
                                    // list as null entries until mapNotNull drops them.
                                    mapped as? BabyActivity.CryingActivity
                                }
                        )
                    }
                } catch (e: CancellationException) {
                    // The cancellation is rethrown so that cancelling the coroutine is not
                    // reported as an error response.
                    throw e
                } catch (e: Exception) {
                    PurpleGraphQLResponse.Error(e.message ?: "")
                }
            }
            val data = response?.getResponse()

            // Old items are cleared only after the response arrives, so the previous data stays on
            // screen while the request runs.
            clearData()
            // Null entries and entries without an activity are dropped, and the rest are rewrapped
            // and sorted by updatedAt in ascending order.
            activities.addAll(
                data?.mapNotNull { it?.activity }
                    ?.map { BabyActivity.CryingActivity(it) }
                    ?.sortedBy { it.updatedAt }
                    ?: listOf()
            )

            // Each bar is the timer duration divided by 60, so a duration of 150 gives 2.5; the
            // label is the activity's date in chart format, or an empty string.
            chartData.addAll(activities.toList().map {
                ChartDataItem(
                    value = it.activity.timer.timer.duration.toDouble() / 60,
                    yAxisLabel = it.activity.date.toLocalDate().chartDateFormat() ?: "",
                )
            })

            // With no activities the average is 0.0; with two items of 2.5 and 3.5 it is 3.0.
            average.doubleValue = if (chartData.isEmpty()) 0.0 else chartData.sumOf { it.value } / chartData.size

            // isLoading is cleared only after the list, the chart and the average are all set.
            isLoading.value = false
        }
    }

    override fun refresh() {
        super.refresh()
        // The base refresh runs first, then a new load starts.
        load()
    }

    override fun clearData() {
        super.clearData()
        // Resetting the average here keeps it in step with the chart data that the base clearData
        // empties.
        average.doubleValue = 0.0
    }

    /**
     * Lets the caller supply babyId when it creates a CryingActivityViewModel.
     */
    @AssistedFactory
    interface Factory : BaseBabyActivityViewModel.BaseFactory<BabyActivity.CryingActivity, CryingActivityViewModel>
}
