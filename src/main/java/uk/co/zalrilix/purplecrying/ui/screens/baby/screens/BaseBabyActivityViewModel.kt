/*
 * Holds the shared Compose state for a baby activity screen and fetches that screen's activities
 * through a GraphQL query. Subclasses fix the activity type T and call one of the two
 * getActivities overloads, which resolve a type from the reified class, run the query with a
 * cache-first HTTP policy and map each result's detail fragment to a BabyActivity subclass. The
 * result is wrapped in PurpleGraphQLResponse and then passed through getResponse. Changing the
 * date range writes it to UserPref and then calls refresh, which increments the shared refresh
 * counter in BabyActivityRefreshManager. load and clearData are hooks that subclasses can
 * override.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.http.HttpFetchPolicy
import com.apollographql.apollo.cache.http.httpFetchPolicy
import com.dorvobex.GetActivities
import com.dorvobex.type.BabyActivitiesInput

import kotlinx.coroutines.launch

import uk.co.zalrilix.purplecrying.extensions.atEndOfDay
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.extensions.baby_activities.BabyActivity
import uk.co.zalrilix.purplecrying.extensions.baby_activities.getActivityType
import uk.co.zalrilix.purplecrying.managers.BabyActivityRefreshManager
import uk.co.zalrilix.purplecrying.models.PurpleGraphQLResponse
import uk.co.zalrilix.purplecrying.models.RangeType
import uk.co.zalrilix.purplecrying.models.chart.ChartDataGroups
import uk.co.zalrilix.purplecrying.models.chart.ChartDataItem
import uk.co.zalrilix.purplecrying.preferences.UserPref
import uk.co.zalrilix.purplecrying.repository.ActivityRepository
import uk.co.zalrilix.purplecrying.services.Service

open class BaseBabyActivityViewModel<T : BabyActivity>(
    val babyId: String?,
    val activityRepository: ActivityRepository
) : ViewModel() {

    /**
     * Starts as true, so a screen shows its loading state until a subclass sets this to false.
     */
    val isLoading = mutableStateOf(true)
    val activities = mutableStateListOf<T>()

    val chartData = mutableStateListOf<ChartDataItem>()
    val chartDataGroups = mutableStateOf(ChartDataGroups())

    /**
     * Read from UserPref once, at construction, so a new view model starts with the range the user
     * last picked through updateDateRange.
     */
    val selectedDateRange = mutableStateOf(UserPref.selectedDateRange)

    /**
     * The reified T here is a separate parameter that shadows the class's T. The result is null
     * when babyId is null, when getActivityType gives no type for T, or when any exception is
     * thrown inside the try block.
     */
    suspend inline fun <reified T : BabyActivity> getActivities(): List<T?>? = babyId?.let {
        T::class.getActivityType()?.let { activityType ->
            try {
                // presentIfNotNull(null) gives Optional.Absent, so this query sends no start or
                // end and has no date bounds.
                val response = Service
                    .purple
                    .query(
                        GetActivities(
                            it,
                            BabyActivitiesInput(
                                type = Optional.present(activityType),
                                start = Optional.presentIfNotNull(null),
                                end = Optional.presentIfNotNull(null)
                            )
                        )
                    )
                    .httpFetchPolicy(HttpFetchPolicy.CacheFirst)
                    .execute()

                // Only the first GraphQL error's message is kept. The data that came with the
                // error is dropped.
                if (response.hasErrors()) {
                    PurpleGraphQLResponse.Error(response.errors?.first()?.message ?: "")
                } else {
                    // The filter drops any item whose type differs from the requested one, even if
                    // the server returned it.
                    PurpleGraphQLResponse.Success(
                        response.data?.baby?.activities
                            ?.filter { it?.type == activityType }
                            ?.map { activity ->
                                with(activity?.babyActivityDetails) {
                                    // The branches are tried in a fixed order, and the first
                                    // non-null fragment decides the subclass. An item with none of
                                    // these fragments becomes a null element, which is why the
                                    // return type is List<T?>.
                                    when {
                                        // T is reified, so each `as T` is a checked cast. If a
                                        // fragment's subclass is not T, it throws
                                        // ClassCastException, the catch block handles it and the
                                        // whole call returns null.
                                        this?.breastFeedingActivityDetails != null -> BabyActivity.BreastFeedingActivity(
                                            this.breastFeedingActivityDetails
                                        ) as T

                                        this?.bottleBabyActivity != null -> BabyActivity.BottleActivity(
                                            this.bottleBabyActivity
                                        ) as T

                                        this?.cryingBabyActivity != null -> BabyActivity.CryingActivity(
                                            this.cryingBabyActivity
                                        ) as T

                                        this?.sleepingBabyActivityFields != null -> BabyActivity.SleepingActivity(
                                            this.sleepingBabyActivityFields
                                        ) as T

                                        this?.diaperBabyActivityFields != null -> BabyActivity.DiaperActivity(
                                            this.diaperBabyActivityFields
                                        ) as T

                                        this?.pumpingBabyActivityFields != null -> BabyActivity.PumpingActivity(
                                            this.pumpingBabyActivityFields
                                        ) as T

                                        this?.solidFoodBabyActivity != null -> BabyActivity.SolidFoodActivity(
                                            this.solidFoodBabyActivity
                                        ) as T

                                        this?.measurementsBabyActivityFields != null -> BabyActivity.MeasurementsActivity(
                                            this.measurementsBabyActivityFields
                                        ) as T

                                        else -> null
                                    }
                                }
                            }
                    )
                }
            } catch (e: Exception) {
                // Any failure, including a network failure or a cast failure, makes the call
                // return null and skips getResponse. Callers cannot tell this case apart from a
                // missing babyId.
                null
            }
        }
    }?.getResponse()

    /**
     * This works like the overload above, but it bounds the query by the given range. A null
     * range, or a range with a null start or end, leaves the matching bound absent.
     */
    suspend inline fun <reified T : BabyActivity> getActivities(dateRangeType: RangeType?): List<T?>? = babyId?.let {
        val from = dateRangeType?.start
        // For example, a range from day A to day B queries from the start of day A to the end of
        // day B, so both end days are included in full.
        val to = dateRangeType?.end
        T::class.getActivityType()?.let { activityType ->
            try {
                val response = Service
                    .purple
                    .query(
                        GetActivities(
                            it,
                            BabyActivitiesInput(
                                type = Optional.present(activityType),
                                start = Optional.presentIfNotNull(from?.atStartOfDay()),
                                end = Optional.presentIfNotNull(to?.atEndOfDay())
                            )
                        )
                    )
                    .httpFetchPolicy(HttpFetchPolicy.CacheFirst)
                    .execute()

                // The error handling is the same as in the unbounded overload. Only the first
                // error's message is kept.
                if (response.hasErrors()) {
                    PurpleGraphQLResponse.Error(response.errors?.first()?.message ?: "")
                } else {
                    PurpleGraphQLResponse.Success(
                        response.data?.baby?.activities
                            ?.filter { it?.type == activityType }
                            ?.map { activity ->
                                with(activity?.babyActivityDetails) {
                                    // The branch order and the null elements for unmatched items
                                    // are the same as in the unbounded overload. A fragment that
                                    // does not match T also fails the checked cast, and the call
                                    // returns null.
                                    when {
                                        this?.breastFeedingActivityDetails != null -> BabyActivity.BreastFeedingActivity(
                                            this.breastFeedingActivityDetails
                                        ) as T

                                        this?.bottleBabyActivity != null -> BabyActivity.BottleActivity(
                                            this.bottleBabyActivity
                                        ) as T

                                        this?.cryingBabyActivity != null -> BabyActivity.CryingActivity(
                                            this.cryingBabyActivity
                                        ) as T

                                        this?.sleepingBabyActivityFields != null -> BabyActivity.SleepingActivity(
                                            this.sleepingBabyActivityFields
                                        ) as T

                                        this?.diaperBabyActivityFields != null -> BabyActivity.DiaperActivity(
                                            this.diaperBabyActivityFields
                                        ) as T

                                        this?.pumpingBabyActivityFields != null -> BabyActivity.PumpingActivity(
                                            this.pumpingBabyActivityFields
                                        ) as T

                                        this?.solidFoodBabyActivity != null -> BabyActivity.SolidFoodActivity(
                                            this.solidFoodBabyActivity
                                        ) as T

                                        this?.measurementsBabyActivityFields != null -> BabyActivity.MeasurementsActivity(
                                            this.measurementsBabyActivityFields
                                        ) as T

                                        else -> null
                                    }
                                }
                            }
                    )
                }
            } catch (e: Exception) {
                null
            }
        }
    }?.getResponse()

    /**
     * Runs in viewModelScope, so the coroutine is cancelled when the view model is cleared. This
     * method does not remove the item from activities or call refresh, so any reload is left to
     * the caller.
     */
    fun deleteActivity(activityId: String) {
        viewModelScope.launch {
            isLoading.value = true
            activityRepository.deleteActivity(activityId)
            isLoading.value = false
        }
    }

    /**
     * Empties both lists and then clears the groups object in place. The state holder for
     * chartDataGroups keeps the same instance and is not given a new value.
     */
    internal open fun clearData() {
        activities.clear()
        chartData.clear()
        chartDataGroups.value.clear()
    }

    /**
     * Does not fetch anything itself. It only increments the shared trigger counter, so any code
     * that observes the counter can react to the change.
     */
    open fun refresh() {
        BabyActivityRefreshManager.refreshTrigger.value++
    }

    /**
     * A null range is ignored. Otherwise the range is stored in state and in UserPref before
     * refresh runs, so code that reacts to the trigger can read the new range.
     */
    fun updateDateRange(dateRangeType: RangeType?) {
        dateRangeType?.let {
            selectedDateRange.value = it
            UserPref.selectedDateRange = it
            refresh()
        }
    }

    /**
     * Lets callers build a concrete view model for a given baby id, where the id may be null.
     */
    interface BaseFactory<T : BabyActivity, VM : BaseBabyActivityViewModel<T>> {
        fun create(babyId: String?): VM
    }

    /**
     * Empty by default. Subclasses override it to fill the state above.
     */
    open fun load() {}
}
