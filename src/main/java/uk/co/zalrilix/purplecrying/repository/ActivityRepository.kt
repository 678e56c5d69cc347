/*
 * Wraps the GraphQL calls for baby activities made through the shared Service.purple Apollo
 * client: deleting one activity, fetching activities of a single kind, and one upsert per activity
 * kind. Every method runs one request and turns the reply into a PurpleGraphQLResponse. A reply
 * with GraphQL errors becomes Error, carrying the first error's message, and any other reply
 * becomes Success. A missing id or a thrown exception gives null, so callers must handle three
 * outcomes: null, Error and Success. No state is kept between calls, so the methods can be called
 * in any order.
 */
package uk.co.zalrilix.purplecrying.repository

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.http.HttpFetchPolicy
import com.apollographql.apollo.cache.http.httpFetchPolicy
import com.dorvobex.DeleteActivity
import com.dorvobex.GetActivities
import com.dorvobex.UpsertBottleBabyActivity
import com.dorvobex.UpsertBreastFeedingBabyActivity
import com.dorvobex.UpsertCryingBabyActivity
import com.dorvobex.UpsertDiaperBabyActivity
import com.dorvobex.UpsertMeasurementsBabyActivity
import com.dorvobex.UpsertPumpingBabyActivity
import com.dorvobex.UpsertSleepingBabyActivity
import com.dorvobex.UpsertSolidFoodBabyActivity
import com.dorvobex.type.BabyActivitiesInput
import com.dorvobex.type.UpsertBottleBabyActivityInput
import com.dorvobex.type.UpsertBreastFeedingBabyActivityInput
import com.dorvobex.type.UpsertCryingBabyActivityInput
import com.dorvobex.type.UpsertDiaperBabyActivityInput
import com.dorvobex.type.UpsertMeasurementsBabyActivityInput
import com.dorvobex.type.UpsertPumpingBabyActivityInput
import com.dorvobex.type.UpsertSleepingBabyActivityInput
import com.dorvobex.type.UpsertSolidFoodBabyActivityInput

import java.time.LocalDate

import uk.co.zalrilix.purplecrying.extensions.atEndOfDay
import uk.co.zalrilix.purplecrying.extensions.baby_activities.BabyActivity
import uk.co.zalrilix.purplecrying.extensions.baby_activities.getActivityType
import uk.co.zalrilix.purplecrying.models.PurpleGraphQLResponse
import uk.co.zalrilix.purplecrying.services.Service

/**
 * Has no fields of its own; every method reads the same Service.purple client, so separate
 * instances behave alike.
 */
open class ActivityRepository {

    /**
     * A null activityId returns null at once and no request is sent.
     */
    suspend fun deleteActivity(activityId: String?): PurpleGraphQLResponse<Void?>? {
        var response: PurpleGraphQLResponse<Void?>? = null
        if (activityId == null) return response
        return try {
            val apolloResponse = Service.purple.mutation(DeleteActivity(activityId = activityId)).httpFetchPolicy(HttpFetchPolicy.CacheFirst).execute()
            if (apolloResponse.hasErrors())
                // hasErrors means the error list is non-empty, so first() does not throw here;
                // every error after the first is dropped.
                PurpleGraphQLResponse.Error(message = apolloResponse.errors?.first()?.message ?: "")
            else
                PurpleGraphQLResponse.Success(data = null)
        } catch (e: Exception) {
            // Network and parsing failures also become null, so a caller cannot tell them apart
            // from a null activityId.
            null
        }
    }

    /**
     * Being inline and reified lets T::class be read at run time, so the caller chooses the kind
     * by type argument, e.g. getActivities<BabyActivity.SleepingActivity>(babyId). A null
     * startDate or endDate leaves that bound out of the input entirely.
     */
    suspend inline fun <reified T: BabyActivity> getActivities(babyId: String?, startDate: LocalDate? = null, endDate: LocalDate? = null) : PurpleGraphQLResponse<List<T?>?>? {
        var response: PurpleGraphQLResponse<List<T?>?>? = null
        if (babyId == null) return response

        // If getActivityType has no mapping for T, the let block is skipped and the method returns
        // null without sending a request.
        val activityType = T::class.getActivityType()
        activityType?.let {
            val activityResponse = try {
                // Dates are widened to a full-day range: start uses the start of startDate and end
                // uses atEndOfDay on endDate, so passing the same date for both covers that whole
                // day. NetworkOnly bypasses the HTTP cache, so each call returns a freshly fetched
                // list.
                val activities = Service.purple.query(
                    GetActivities(
                        babyId = babyId,
                        babyActivitiesInput = BabyActivitiesInput(
                            type = Optional.present(activityType),
                            start = Optional.presentIfNotNull(startDate?.atStartOfDay()),
                            end = Optional.presentIfNotNull(endDate?.atEndOfDay())
                        )
                    )
                ).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).execute()

                // Same error mapping as deleteActivity: only the first message is kept.
                if (activities.hasErrors())
                    PurpleGraphQLResponse.Error(message = activities.errors?.first()?.message ?: "")
                else {
                    // Entries are filtered again on the client, so only those whose type equals
                    // the requested type are kept, whatever the server returned.
                    PurpleGraphQLResponse.Success(data = activities.data?.baby?.activities
                        ?.filter { it.type == activityType }
                        ?.map {
                            // The first non-null fragment wins, in this fixed order. If no
                            // fragment is present the entry becomes null, and as? T also gives
                            // null when the built class is not T. This is why the list holds T?,
                            // and it can contain nulls, e.g. a matching entry whose expected
                            // fragment is absent.
                            with(it.babyActivityDetails) {
                                this.breastFeedingActivityDetails?.let { BabyActivity.BreastFeedingActivity(it) }
                                    ?: this.bottleBabyActivity?.let { BabyActivity.BottleActivity(it) }
                                    ?: this.cryingBabyActivity?.let { BabyActivity.CryingActivity(it) }
                                    ?: this.sleepingBabyActivityFields?.let { BabyActivity.SleepingActivity(it) }
                                    ?: this.diaperBabyActivityFields?.let { BabyActivity.DiaperActivity(it) }
                                    ?: this.pumpingBabyActivityFields?.let { BabyActivity.PumpingActivity(it) }
                                    ?: this.solidFoodBabyActivity?.let { BabyActivity.SolidFoodActivity(it) }
                                    ?: this.measurementsBabyActivityFields?.let { BabyActivity.MeasurementsActivity(it) }
                            } as? T
                        })
                }
            } catch (e: Exception) {
                // A thrown exception yields null, the same as an unmapped type.
                null
            }

            // This is the only assignment, so response stays null unless the type mapped and the
            // request produced a result.
            response = activityResponse
        }

        return response
    }

    /**
     * Returns the id of the saved activity, read from the breast-feeding fragment. If the data or
     * the fragment is missing, the result is Success with a null id rather than Error.
     */
    suspend fun upsertBreastFeedingActivity(input: UpsertBreastFeedingBabyActivityInput): PurpleGraphQLResponse<String?>? {
        var response: PurpleGraphQLResponse<String?>? = null

        return try {
            val apolloResponse = Service.purple.mutation(UpsertBreastFeedingBabyActivity(input = input)).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).execute()
            if (apolloResponse.hasErrors())
                PurpleGraphQLResponse.Error(message = apolloResponse.errors?.first()?.message ?: "")
            else
                PurpleGraphQLResponse.Success(data = apolloResponse.data?.upsertBreastFeedingBabyActivity?.breastFeedingActivityDetails?.id)
        } catch (e: Exception) {
            // response is never reassigned, so any exception yields null.
            response
        }
    }

    /**
     * Same pattern as upsertBreastFeedingActivity, with the id read from the bottle fragment.
     */
    suspend fun upsertBottleActivity(input: UpsertBottleBabyActivityInput): PurpleGraphQLResponse<String?>? {
        var response: PurpleGraphQLResponse<String?>? = null

        return try {
            val apolloResponse = Service.purple.mutation(UpsertBottleBabyActivity(input = input)).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).execute()
            if (apolloResponse.hasErrors())
                PurpleGraphQLResponse.Error(message = apolloResponse.errors?.first()?.message ?: "")
            else
                PurpleGraphQLResponse.Success(data = apolloResponse.data?.upsertBottleBabyActivity?.bottleBabyActivity?.id)
        } catch (e: Exception) {
            response
        }
    }

    /**
     * Same pattern, with the id read from the crying fragment.
     */
    suspend fun upsertCryingActivity(input: UpsertCryingBabyActivityInput): PurpleGraphQLResponse<String?>? {
        var response: PurpleGraphQLResponse<String?>? = null

        return try {
            val apolloResponse = Service.purple.mutation(UpsertCryingBabyActivity(input = input)).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).execute()
            if (apolloResponse.hasErrors())
                PurpleGraphQLResponse.Error(message = apolloResponse.errors?.first()?.message ?: "")
            else
                PurpleGraphQLResponse.Success(data = apolloResponse.data?.upsertCryingBabyActivity?.cryingBabyActivity?.id)
        } catch (e: Exception) {
            response
        }
    }

    /**
     * Same pattern, with the id read from the sleeping fragment.
     */
    suspend fun upsertSleepingActivity(input: UpsertSleepingBabyActivityInput): PurpleGraphQLResponse<String?>? {
        var response: PurpleGraphQLResponse<String?>? = null

        return try {
            val apolloResponse = Service.purple.mutation(UpsertSleepingBabyActivity(input = input)).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).execute()
            if (apolloResponse.hasErrors())
                PurpleGraphQLResponse.Error(message = apolloResponse.errors?.first()?.message ?: "")
            else
                PurpleGraphQLResponse.Success(data = apolloResponse.data?.upsertSleepingBabyActivity?.sleepingBabyActivityFields?.id)
        } catch (e: Exception) {
            response
        }
    }

    /**
     * Unlike most upserts, the id is read directly from the mutation result instead of through a
     * fragment.
     */
    suspend fun upsertDiaperActivity(input: UpsertDiaperBabyActivityInput): PurpleGraphQLResponse<String?>? {
        var response: PurpleGraphQLResponse<String?>? = null

        return try {
            val apolloResponse = Service.purple.mutation(UpsertDiaperBabyActivity(input = input)).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).execute()
            if (apolloResponse.hasErrors())
                PurpleGraphQLResponse.Error(message = apolloResponse.errors?.first()?.message ?: "")
            else
                PurpleGraphQLResponse.Success(data = apolloResponse.data?.upsertDiaperBabyActivity?.id)
        } catch (e: Exception) {
            response
        }
    }

    /**
     * Same pattern, with the id read from the pumping fragment.
     */
    suspend fun upsertPumpingActivity(input: UpsertPumpingBabyActivityInput): PurpleGraphQLResponse<String?>? {
        var response: PurpleGraphQLResponse<String?>? = null

        return try {
            val apolloResponse = Service.purple.mutation(UpsertPumpingBabyActivity(input = input)).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).execute()
            if (apolloResponse.hasErrors())
                PurpleGraphQLResponse.Error(message = apolloResponse.errors?.first()?.message ?: "")
            else
                PurpleGraphQLResponse.Success(data = apolloResponse.data?.upsertPumpingBabyActivity?.pumpingBabyActivityFields?.id)
        } catch (e: Exception) {
            response
        }
    }

    /**
     * Same pattern, with the id read from the solid-food fragment.
     */
    suspend fun upsertSolidFoodActivity(input: UpsertSolidFoodBabyActivityInput): PurpleGraphQLResponse<String?>? {
        var response: PurpleGraphQLResponse<String?>? = null

        return try {
            val apolloResponse = Service.purple.mutation(UpsertSolidFoodBabyActivity(input = input)).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).execute()
            if (apolloResponse.hasErrors())
                PurpleGraphQLResponse.Error(message = apolloResponse.errors?.first()?.message ?: "")
            else
                PurpleGraphQLResponse.Success(data = apolloResponse.data?.upsertSolidFoodBabyActivity?.solidFoodBabyActivity?.id)
        } catch (e: Exception) {
            response
        }
    }

    /**
     * Like upsertDiaperActivity, the id is read directly from the mutation result. A null id in a
     * Success still means the request raised no GraphQL error.
     */
    suspend fun upsertMeasurementActivity(input: UpsertMeasurementsBabyActivityInput): PurpleGraphQLResponse<String?>? {
        var response: PurpleGraphQLResponse<String?>? = null

        return try {
            val apolloResponse = Service.purple.mutation(UpsertMeasurementsBabyActivity(input = input)).httpFetchPolicy(HttpFetchPolicy.NetworkOnly).execute()
            if (apolloResponse.hasErrors())
                PurpleGraphQLResponse.Error(message = apolloResponse.errors?.first()?.message ?: "")
            else
                PurpleGraphQLResponse.Success(data = apolloResponse.data?.upsertMeasurementsBabyActivity?.id)
        } catch (e: Exception) {
            // An exception yields null, as in every other upsert.
            response
        }
    }
}
