/*
 * Runs a GraphQL organizations query filtered by name and city on the shared Service.purple
 * client, and returns Success with the list, Error with a server message, or null if the call
 * throws.
 */
package uk.co.zalrilix.purplecrying.repository

import com.dorvobex.GetOrganizations
import com.dorvobex.type.OrganizationsInput
import uk.co.zalrilix.purplecrying.models.PurpleGraphQLResponse
import uk.co.zalrilix.purplecrying.services.Service

/**
 * Class to get organizations.
 */
class OrganizationRepository {
    suspend fun getOrganizations(name: String, city: String): PurpleGraphQLResponse<List<GetOrganizations.Organization>?>? =
        try {
            val response = Service.purple.query(GetOrganizations(organizationsInput = OrganizationsInput(name, city))).execute()
            if (response.hasErrors()) {
                // Only the first error's message is kept, and a null message becomes an empty
                // string.
                PurpleGraphQLResponse.Error(response.errors?.first()?.message.orEmpty())
            } else {
                PurpleGraphQLResponse.Success(response.data?.organizations)
            }
        } catch (e: Exception) {
            null
        }
}
