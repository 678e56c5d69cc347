/*
 * Fetches vaccine schedules and a baby's available vaccines, and records a vaccination, all
 * through the shared GraphQL client. Each method works in two guarded stages: any exception from
 * execute yields null, then the response is mapped either to PurpleGraphQLResponse.Error with the
 * first server message (or an empty string) or to Success with the extracted fragment. A null
 * result therefore means rejected input or a thrown exception, never a server-reported error.
 */
package uk.co.zalrilix.purplecrying.repository

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.http.HttpFetchPolicy
import com.apollographql.apollo.cache.http.httpFetchPolicy
import com.dorvobex.GetAvailableVaccines
import com.dorvobex.GetAvailableVaccinesSchedules
import com.dorvobex.UpsertVaccineReception
import com.dorvobex.fragment.SimpleVaccineSchedule
import com.dorvobex.fragment.VaccinationBabyActivityFields
import com.dorvobex.type.UpsertVaccinationBabyActivityInput
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.models.PurpleGraphQLResponse
import uk.co.zalrilix.purplecrying.services.Service

class VaccineRepository : ActivityRepository() {

  suspend fun getAvailableVaccineSchedules(): PurpleGraphQLResponse<List<SimpleVaccineSchedule>?>? {
    val apolloResponse: ApolloResponse<GetAvailableVaccinesSchedules.Data>;
    try {
      // CacheFirst lets repeat requests for the schedule list be answered from the HTTP cache
      // without a network round trip.
      apolloResponse = Service.purple.query(GetAvailableVaccinesSchedules()).httpFetchPolicy(HttpFetchPolicy.CacheFirst)
        .execute()

    } catch (e: Exception) {
      return null;
    }

    return try {
      // Each schedule entry is unwrapped to its fragment; missing data or a missing schedule list
      // gives Success(null) rather than an empty list.
      val graphResponse: (GetAvailableVaccinesSchedules.Data?) -> List<SimpleVaccineSchedule>? = { data ->
        data?.vaccineSchedules?.map { item ->
          item.simpleVaccineSchedule
        }
      }

      if (apolloResponse.hasErrors()) {
        PurpleGraphQLResponse.Error(apolloResponse.errors?.first()?.message ?: "")
      } else {
        val output = graphResponse(apolloResponse.data);
        PurpleGraphQLResponse.Success<List<SimpleVaccineSchedule>?>(output)
      }
    } catch (exception: Exception) {
      null
    }
  }

  suspend fun getAvailableVaccines(babyId: String?): PurpleGraphQLResponse<GetAvailableVaccines.Baby?>? {

    // Only a null id is rejected; an empty string is still sent.
    if (babyId == null) {
      return null
    }

    val apolloResponse: ApolloResponse<GetAvailableVaccines.Data>;
    try {
      // NetworkOnly skips the HTTP cache, so availability is read from the server on every call.
      apolloResponse = Service.purple.query(GetAvailableVaccines(babyId =
        babyId))
        .httpFetchPolicy(HttpFetchPolicy.NetworkOnly)
        .execute();
    } catch (e: Exception) {
      return null;
    }

    return try {
      val graphResponse: (GetAvailableVaccines.Data?) -> GetAvailableVaccines.Baby? = {
        it?.baby
      }
      if (apolloResponse.hasErrors()) {
        PurpleGraphQLResponse.Error(apolloResponse.errors?.first()?.message ?: "")
      } else {
        val output = graphResponse(apolloResponse.data);
        PurpleGraphQLResponse.Success(output)
      }
    } catch (exception: Exception) {
      null
    }
  }

  suspend fun upsertVaccineReception(
    activityId: String? = null,
    babyId: String?,
    vaccineId: String?,
    notes: String? = null,
    date: LocalDateTime? = null
  ): PurpleGraphQLResponse<VaccinationBabyActivityFields?>? {
    // Only babyId is checked; a null vaccineId still reaches the server.
    if (babyId == null) {
      return null;
    }


    val apolloResponse: ApolloResponse<UpsertVaccineReception.Data>;

    try {
      // Every field is wrapped with Optional.present, so a null activityId, notes, date or
      // vaccineId is sent as an explicit null rather than left out of the input.
      val mutationCall: ApolloCall<UpsertVaccineReception.Data> = Service.purple.mutation(
        UpsertVaccineReception(
          input = UpsertVaccinationBabyActivityInput(
            id = Optional.present(activityId),
            babyId = Optional.present(babyId),
            date = Optional.present(date),
            notes = Optional.present(notes),
            vaccineId = Optional.present(vaccineId)
          )
        )
      );
      apolloResponse = mutationCall.httpFetchPolicy(HttpFetchPolicy.CacheFirst).execute();
    } catch (e: Exception) {
      return null;
    }

    return try {
      val graphResponse: (UpsertVaccineReception.Data?) -> VaccinationBabyActivityFields? = {
        it?.upsertVaccinationBabyActivity?.vaccinationBabyActivityFields
      }
      if (apolloResponse.hasErrors()) {
        PurpleGraphQLResponse.Error(apolloResponse.errors?.first()?.message ?: "")
      } else {
        val output = graphResponse(apolloResponse.data);
        PurpleGraphQLResponse.Success(output)
      }
    } catch (exception: Exception) {
      null
    }
  }
}
