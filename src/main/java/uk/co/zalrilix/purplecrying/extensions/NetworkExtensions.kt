/*
 * Turns Apollo GraphQL responses into the app's success/error wrapper, then unwraps that wrapper
 * and reports errors through the shared app view model's error message.
 */
package uk.co.zalrilix.purplecrying.extensions

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import uk.co.zalrilix.purplecrying.models.PurpleGraphQLResponse
import uk.co.zalrilix.purplecrying.ui.purpleAppViewModel

fun <D, T: Operation.Data> ApolloResponse<T>.handleResponse(dataResponse: ((T) -> D)? = null): PurpleGraphQLResponse<D> {
    return if (this.hasErrors()) {
        // Only the first error's message is kept, and a missing message becomes an empty string.
        val message = this.errors?.first()?.message.orEmpty()
        PurpleGraphQLResponse.Error(message)
    } else {
        // Without a mapper, the Success holds null.
        @Suppress("UNCHECKED_CAST")
        PurpleGraphQLResponse.Success(dataResponse?.invoke(data as T) as D)
    }
}

fun <T> PurpleGraphQLResponse<T>.getResponse(customErrorMessage: String? = null, displayError: Boolean = true): T? = when (this) {
    is PurpleGraphQLResponse.Success -> this.data
    is PurpleGraphQLResponse.Error -> {
        if(displayError) {
            purpleAppViewModel.errorMessage.value = customErrorMessage ?: message
        }
        null
    }
}
