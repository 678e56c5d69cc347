/*
 * Loads one baby's pumping entries for the selected date range from the GraphQL service, then
 * turns them into a sorted activity list, one chart item per entry, and the mean of those chart
 * values. load runs at construction and again on refresh. It raises isLoading, sends the query,
 * and maps each returned activity through its detail fields, keeping only pumping entries. It then
 * clears and refills the inherited activities and chartData lists, sets average and lowers
 * isLoading. clearData is overridden so that average is reset along with the inherited data.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping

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
import kotlin.math.max
import uk.co.zalrilix.purplecrying.extensions.atEndOfDay
import uk.co.zalrilix.purplecrying.extensions.chartDateFormat
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.extensions.baby_activities.BabyActivity.BottleActivity
import uk.co.zalrilix.purplecrying.extensions.baby_activities.BabyActivity.BreastFeedingActivity
import uk.co.zalrilix.purplecrying.extensions.baby_activities.BabyActivity.CryingActivity
import uk.co.zalrilix.purplecrying.extensions.baby_activities.BabyActivity.DiaperActivity
import uk.co.zalrilix.purplecrying.extensions.baby_activities.BabyActivity.MeasurementsActivity
import uk.co.zalrilix.purplecrying.extensions.baby_activities.BabyActivity.PumpingActivity
import uk.co.zalrilix.purplecrying.extensions.baby_activities.BabyActivity.SleepingActivity
import uk.co.zalrilix.purplecrying.extensions.baby_activities.BabyActivity.SolidFoodActivity
import uk.co.zalrilix.purplecrying.extensions.baby_activities.getActivityType
import uk.co.zalrilix.purplecrying.models.PurpleGraphQLResponse
import uk.co.zalrilix.purplecrying.models.chart.ChartDataItem
import uk.co.zalrilix.purplecrying.repository.ActivityRepository
import uk.co.zalrilix.purplecrying.services.Service
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.BaseBabyActivityViewModel

/**
 * babyId is supplied at creation through Factory, and the repository is injected. Both are passed
 * straight to BaseBabyActivityViewModel, which holds the selectedDateRange, isLoading, activities
 * and chartData used below.
 */
class PumpingActivityViewModel @AssistedInject constructor(
    @Assisted babyId: String?,
    activityRepository: ActivityRepository,
) : BaseBabyActivityViewModel<PumpingActivity>(
    babyId,
    activityRepository,
) {

    ////////////////////////////////////////////////////////////////////////////////
    // Assisted injection
    ////////////////////////////////////////////////////////////////////////////////
    @AssistedFactory
    interface Factory :
        BaseBabyActivityViewModel.BaseFactory<PumpingActivity, PumpingActivityViewModel>

    ////////////////////////////////////////////////////////////////////////////////
    // ViewModel data
    ////////////////////////////////////////////////////////////////////////////////
    val average: MutableDoubleState = mutableDoubleStateOf(0.0)

    ////////////////////////////////////////////////////////////////////////////////
    // Initialisation
    ////////////////////////////////////////////////////////////////////////////////
    init {
        /**
         * Loading at construction gives the screen data without an explicit call, using whatever
         * date range is selected at that moment.
         */
        load()
    }

    ////////////////////////////////////////////////////////////////////////////////
    // Methods
    ////////////////////////////////////////////////////////////////////////////////
    override fun load() {
        viewModelScope.launch {
            // Set when the coroutine starts, and lowered only after the lists and average have
            // been rebuilt.
            isLoading.value = true

            // The range and baby id are read once, so the whole load uses the same values even if
            // they change while the request is in flight.
            val dateRange = selectedDateRange.value
            val startDate = dateRange?.start
            val endDate = dateRange?.end
            val currentBabyId = babyId
            // The activity type is looked up only when there is a baby id. A null from either
            // check skips the request entirely.
            val activityType = if (currentBabyId != null) PumpingActivity::class.getActivityType() else null

            // Any failure while fetching or mapping leaves the response empty
            val response: PurpleGraphQLResponse<List<PumpingActivity?>?>? =
                if (currentBabyId == null || activityType == null) {
                    // With no response, activityList below is null, so the lists end up empty and
                    // average stays 0.0.
                    null
                } else {
                    try {
                        // The start is widened to the start of its day and the end to the end of
                        // its day, so both boundary days are fully included. A missing bound is
                        // left out of the query. NetworkOnly asks the server on every load, so a
                        // refresh shows saved changes.
                        val apolloResponse = Service.purple.query(
                            GetActivities(
                                currentBabyId,
                                BabyActivitiesInput(
                                    Optional.present(activityType),
                                    Optional.presentIfNotNull(startDate?.atStartOfDay()),
                                    Optional.presentIfNotNull(endDate?.atEndOfDay()),
                                ),
                            )
                        ).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).execute()

                        // Only the first GraphQL error is kept. A missing message becomes an empty
                        // string.
                        if (apolloResponse.hasErrors()) {
                            PurpleGraphQLResponse.Error(apolloResponse.errors?.first()?.message ?: "")
                        } else {
                            // The returned activities are filtered again by type, so any entry of
                            // another type that the server sends back is dropped here.
                            PurpleGraphQLResponse.Success(
                                apolloResponse.data?.baby?.activities
                                    ?.filter { activity -> activity.type == activityType }
                                    ?.map {
                                        // The branches are tried in the order written, and the
                                        // first non-null detail field decides the wrapper. The
                                        // cast after the when then turns every non-pumping result,
                                        // and the else case, into null.
                                        val activityDetails = it.babyActivityDetails
                                        when {
                                            activityDetails.breastFeedingActivityDetails != null -> {
                                                BreastFeedingActivity(activityDetails.breastFeedingActivityDetails)
                                            }

                                            activityDetails.bottleBabyActivity != null -> {
                                                BottleActivity(activityDetails.bottleBabyActivity)
                                            }

                                            activityDetails.cryingBabyActivity != null -> {
                                                CryingActivity(activityDetails.cryingBabyActivity)
                                            }

                                            activityDetails.sleepingBabyActivityFields != null -> {
                                                SleepingActivity(activityDetails.sleepingBabyActivityFields)
                                            }

                                            activityDetails.diaperBabyActivityFields != null -> {
                                                DiaperActivity(activityDetails.diaperBabyActivityFields)
                                            }

                                            activityDetails.pumpingBabyActivityFields != null -> {
                                                PumpingActivity(activityDetails.pumpingBabyActivityFields)
                                            }

                                            activityDetails.solidFoodBabyActivity != null -> {
                                                SolidFoodActivity(activityDetails.solidFoodBabyActivity)
                                            }

                                            activityDetails.measurementsBabyActivityFields != null -> {
                                                MeasurementsActivity(activityDetails.measurementsBabyActivityFields)
                                            }

                                            else -> {
                                                null
                                            }
                                        } as? PumpingActivity
                                    }
                            )
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine stops when viewModelScope is
                        // cancelled. Otherwise the general catch below would turn it into an error
                        // response.
                        throw e
                    } catch (e: Exception) {
                        // Any other failed request or mapping yields an error response, which is
                        // reported and ends in an empty activity list.
                        PurpleGraphQLResponse.Error(e.message ?: "")
                    }
                }

            // An absent response gives a null list here, which the addAll below treats as empty.
            val activityList = response?.getResponse()

            // Clearing before adding makes a reload replace the previous entries instead of
            // appending to them. It also resets average through the override below.
            clearData()
            activities.addAll(
                activityList?.mapNotNull { it?.activity }?.map {
                    PumpingActivity(it)
                }?.sortedBy { it.updatedAt } ?: emptyList()
            )

            // Each activity gives one chart item. Its value is the left and right durations, each
            // clamped at zero with a missing side counted as 0, summed and divided by 60.0. For
            // example, left 600 and right 300 give 15.0, while left -120 and right 300 give 5.0.
            // The label is the entry's date formatted by chartDateFormat, or an empty string when
            // that returns null.
            chartData.addAll(activities.toList().map { activity ->
                ChartDataItem(
                    ((max(
                        (activity.activity.leftSide?.pumpingSide?.pumpingSideTimer?.timer?.duration
                            ?: 0).toInt(), 0
                    ) + max(
                        (activity.activity.rightSide?.pumpingSide?.pumpingSideTimer?.timer?.duration
                            ?: 0).toInt(), 0
                    )) / 60.0),
                    activity.activity.date.toLocalDate().chartDateFormat() ?: ""
                )
            })
            // With no chart items the average is 0.0, so readers of average see 0.0 when the
            // range holds no pumping entries.
            average.doubleValue = if (chartData.isEmpty()) 0.0 else chartData.sumOf { it.value } / (chartData.count())

            // Lowered only at the end, so observers never see the loading flag off while the lists
            // are half rebuilt.
            isLoading.value = false
        }
    }

    /**
     * The base class refresh runs first, then a new load starts. That load reads whatever range is
     * selected at that point.
     */
    override fun refresh() {
        super.refresh()

        load()
    }

    /**
     * Base data is cleared first, and then average is reset so a cleared screen does not show the
     * previous mean.
     */
    override fun clearData() {
        super.clearData()

        // This matches the value average holds when no entries are loaded.
        average.doubleValue = 0.0
    }
}
