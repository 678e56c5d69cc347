/*
 * Loads one baby's solid food activities for the selected date range and turns them into chart
 * points and an average amount. The init block runs load once at construction, and refresh runs
 * the inherited refresh and then load again. Each load runs in viewModelScope. It sets isLoading,
 * queries the server, then calls clearData, which also zeroes average. It then fills activities,
 * chartData and average in that order and clears isLoading. The activities, chartData,
 * selectedDateRange and isLoading state are inherited from BaseBabyActivityViewModel.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food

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

class SolidFoodActivityViewModel @AssistedInject constructor(@Assisted babyId: String?, activityRepository: ActivityRepository) : BaseBabyActivityViewModel<BabyActivity.SolidFoodActivity>(babyId, activityRepository) {

    /**
     * Mean amount of the current chart points, set to 0.0 by clearData and recomputed at the end
     * of each load.
     */
    val average: MutableDoubleState = mutableDoubleStateOf(0.0)

    @AssistedFactory
    interface Factory : BaseFactory<BabyActivity.SolidFoodActivity, SolidFoodActivityViewModel>

    override fun load() {
        viewModelScope.launch {
            isLoading.value = true
            // The range is read once, so the whole query uses the range as it was at launch; with
            // a null range neither bound is sent.
            val range = selectedDateRange.value
            // Solid food activities in the selected range; null when there is no baby or no type, an error when the request failed
            val response: PurpleGraphQLResponse<List<BabyActivity.SolidFoodActivity?>?>? = run {
                // Without a baby id the response is null, so the lists end up empty and the
                // average ends up 0.0.
                val id = babyId ?: return@run null
                val type = BabyActivity.SolidFoodActivity::class.getActivityType() ?: return@run null
                try {
                    // NetworkOnly asks the server on every load, so a refresh shows saved changes.
                    val result = Service.purple.query(
                        GetActivities(
                            id,
                            BabyActivitiesInput(
                                Optional.present(type),
                                Optional.presentIfNotNull(range?.start?.atStartOfDay()),
                                Optional.presentIfNotNull(range?.end?.atEndOfDay())
                            )
                        )
                    ).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).execute()
                    if (result.hasErrors()) {
                        // Only the first error message is kept, or an empty string when there is
                        // none.
                        PurpleGraphQLResponse.Error(result.errors?.first()?.message ?: "")
                    } else {
                        PurpleGraphQLResponse.Success(
                            result.data?.baby?.activities
                                ?.filter { it.type == type }
                                ?.map {
                                    val details = it.babyActivityDetails
                                    // The first non-null details field decides the subtype, so an
                                    // item matched on type but carrying other details becomes a
                                    // different activity here.
                                    val babyActivity: BabyActivity? = when {
                                        details.breastFeedingActivityDetails != null -> BabyActivity.BreastFeedingActivity(details.breastFeedingActivityDetails)
                                        details.bottleBabyActivity != null -> BabyActivity.BottleActivity(details.bottleBabyActivity)
                                        details.cryingBabyActivity != null -> BabyActivity.CryingActivity(details.cryingBabyActivity)
                                        details.sleepingBabyActivityFields != null -> BabyActivity.SleepingActivity(details.sleepingBabyActivityFields)
                                        details.diaperBabyActivityFields != null -> BabyActivity.DiaperActivity(details.diaperBabyActivityFields)
                                        details.pumpingBabyActivityFields != null -> BabyActivity.PumpingActivity(details.pumpingBabyActivityFields)
                                        details.solidFoodBabyActivity != null -> BabyActivity.SolidFoodActivity(details.solidFoodBabyActivity)
                                        details.measurementsBabyActivityFields != null -> BabyActivity.MeasurementsActivity(details.measurementsBabyActivityFields)
                                        else -> null
                                    }
                                    // Anything that is not a solid food activity becomes null and
                                    // is dropped later by mapNotNull.
                                    babyActivity as? BabyActivity.SolidFoodActivity
                                }
                        )
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine stops when the scope is cancelled
                    // instead of being reported as an error.
                    throw e
                } catch (e: Exception) {
                    // Any failure is reported as an error, the same as an error returned by the server.
                    PurpleGraphQLResponse.Error(e.message ?: "")
                }
            }
            val resp = response?.getResponse()

            // Old data is cleared before new items are added, so a reload replaces the lists
            // rather than appending to them.
            clearData()

            // Each activity's data is wrapped in a new SolidFoodActivity and sorted by updatedAt,
            // earliest first.
            val newItems = resp?.mapNotNull { it?.activity }
                ?.map { BabyActivity.SolidFoodActivity(it) }
                ?.sortedBy { date -> date.updatedAt } ?: listOf()

            activities.addAll(newItems)
            // One chart point per activity, in the sorted order; the label falls back to an empty
            // string when chartDateFormat gives null.
            chartData.addAll(activities.toList().map {
                ChartDataItem(
                    value = it.activity.amount,
                    it.activity.date.toLocalDate().chartDateFormat() ?: ""
                )
            })

            // Mean of the charted amounts, e.g. amounts 2.0 and 4.0 give 3.0; no amounts give 0.0.
            average.doubleValue = if (chartData.isEmpty()) 0.0 else chartData.fold(0.0) { acc, chartDataItem -> acc + chartDataItem.value } / chartData.count()
            isLoading.value = false
        }
    }

    override fun refresh() {
        // The inherited refresh runs first, then a new load fetches the data again.
        super.refresh()
        load()
    }

    override fun clearData() {
        super.clearData()
        // The average is zeroed together with the inherited lists, so nothing stale shows while a
        // load is running.
        average.doubleValue = 0.0
    }

    init {
        // The first load starts as soon as the view model is created.
        load()
    }
}
