/*
 * Runs four GraphQL operations on baby profiles through the shared Service.purple client: list
 * all, fetch one, upsert one, and delete one. Each method executes the call and wraps the outcome
 * in a PurpleGraphQLResponse. A server error becomes Error carrying the first error's message, or
 * an empty message if it has none. Otherwise the result is Success holding the unwrapped profile
 * fragment. Any thrown exception makes the method return null, so callers see three outcomes: null
 * when execution failed, Error, or Success, which may still hold null data.
 */
package uk.co.zalrilix.purplecrying.repository

import com.dorvobex.DeleteBabyProfile
import com.dorvobex.GetBabyProfile
import com.dorvobex.GetBabyProfiles
import com.dorvobex.UpsertBabyProfile
import com.dorvobex.fragment.BabyProfile
import com.dorvobex.type.UpsertBabyInput
import uk.co.zalrilix.purplecrying.models.PurpleGraphQLResponse
import uk.co.zalrilix.purplecrying.services.Service

class BabyRepository {
    suspend fun getBabyProfiles(): PurpleGraphQLResponse<List<BabyProfile?>?>? {
        return try {
            val response = Service.purple.query(GetBabyProfiles()).execute()
            if (response.hasErrors()) {
                PurpleGraphQLResponse.Error(response.errors?.first()?.message ?: "")
            } else {
                // Each returned baby is reduced to its babyProfile fragment; if data or babies is
                // null, Success holds null rather than an empty list.
                PurpleGraphQLResponse.Success(response.data?.babies?.map { it.babyProfile })
            }
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getBabyProfile(babyId: String): PurpleGraphQLResponse<BabyProfile?>? {
        return try {
            val response = Service.purple.query(GetBabyProfile(babyId)).execute()
            if (response.hasErrors()) {
                PurpleGraphQLResponse.Error(response.errors?.first()?.message ?: "")
            } else {
                PurpleGraphQLResponse.Success(response.data?.baby?.babyProfile)
            }
        } catch (e: Exception) {
            null
        }

    }

    suspend fun upsertBabyProfile(babyInput: UpsertBabyInput): PurpleGraphQLResponse<BabyProfile?>? {
        return try {
            val response = Service.purple.mutation(UpsertBabyProfile(babyInput)).execute()
            if (response.hasErrors()) {
                PurpleGraphQLResponse.Error(response.errors?.first()?.message ?: "")
            } else {
                PurpleGraphQLResponse.Success(response.data?.upsertBaby?.babyProfile)
            }
        } catch (e: Exception) {
            null
        }
    }

    suspend fun deleteBabyProfile(babyId: String?): PurpleGraphQLResponse<String?>? {
        // A null babyId sends no request and returns null, the same result as a thrown exception.
        return babyId?.let {
            try {
                val response = Service.purple.mutation(DeleteBabyProfile(babyId)).execute()
                if (response.hasErrors()) {
                    PurpleGraphQLResponse.Error(response.errors?.first()?.message ?: "")
                } else {
                    // Only the deleted baby's id is returned, not the profile.
                    PurpleGraphQLResponse.Success(response.data?.deleteBaby?.id)
                }
            } catch (e: Exception) {
                null
            }
        }
    }
}
