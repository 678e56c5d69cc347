/*
 * Sends a profile update through the shared GraphQL client and reduces the outcome to one of three
 * results: null when input is rejected or an exception is thrown, Error carrying the first server
 * error message, or Success carrying the returned user fragment. The request is only made once
 * both name and email are present.
 */
package uk.co.zalrilix.purplecrying.repository

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.dorvobex.UpsertUserProfile
import com.dorvobex.fragment.User
import com.dorvobex.type.UpdateUserInput
import uk.co.zalrilix.purplecrying.models.PurpleGraphQLResponse
import uk.co.zalrilix.purplecrying.services.Service

class UserRepository {
  suspend fun updateUser(name: String?, email: String?): PurpleGraphQLResponse<User?>? {
    // A null or empty name or email stops here before any request, so both values always reach the
    // server as present.
    if(name ==null || name.isEmpty()){
      return null;
    }

    if(email ==null || email.isEmpty()){
      return null;
    }


    val apolloResponse: ApolloResponse<UpsertUserProfile.Data>;

    try {
      val mutationCall: ApolloCall<UpsertUserProfile.Data> = Service.purple.mutation(
        UpsertUserProfile(UpdateUserInput(Optional.present(name), Optional.present(email)))
      );
      apolloResponse = mutationCall.execute();
    } catch (e: Exception) {
      return null;
    }

    try {
      val graphResponse: (UpsertUserProfile.Data?) -> User? = { it ->
        it?.updateUser?.user
      }
      if (apolloResponse.hasErrors()) {
        // A missing error message becomes an empty string, so Error always carries a non-null
        // string.
        return PurpleGraphQLResponse.Error(apolloResponse.errors?.first()?.message ?: "")
      } else {
        val output = graphResponse(apolloResponse.data);
        return PurpleGraphQLResponse.Success(output)
      }
    } catch (exception: Exception) {
      return null
    };
  }
}
