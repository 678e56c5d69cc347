package uk.co.zalrilix.purplecrying.services.interceptors

import com.apollographql.apollo.api.ApolloRequest
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloParseException
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.auth0.android.jwt.JWT
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.singleOrNull
import uk.co.zalrilix.purplecrying.preferences.AuthPref
import uk.co.zalrilix.purplecrying.repository.AuthRepository
import java.util.Date

class AuthApolloInterceptor : ApolloInterceptor {
    companion object {
        /**
         * Shared by every instance and request. It is set before refreshing and cleared once the
         * retried request is answered, so while a refresh runs no further refresh or retry happens.
         */
        var attemptedRefresh = false
    }

    override fun <D : Operation.Data> intercept(
        request: ApolloRequest<D>,
        chain: ApolloInterceptorChain
    ): Flow<ApolloResponse<D>> = flow {
        // A flow that yields no response, or more than one, becomes ApolloParseException, so only
        // a single response is handled.
        val response = chain.proceed(request).singleOrNull() ?: throw ApolloParseException()

        // Not authenticated
        val mToken = AuthPref.token;
        if (mToken == null) {
            emit(response)
            return@flow
        }

        // Got an error?
        val isUnauthenticated = isUnauthenticated(response.errors)
        // An UNAUTHENTICATED error skips the expiry check and goes straight to refresh.
        if (!isUnauthenticated) {
            // Not an UNAUTHENTICATED error, so check is token valid
            // Not expiring?
            val mDateTime = JWT(mToken).expiresAt
            // A token with no expiry claim, or one not yet past expiry, counts as valid.
            if (mDateTime == null || !mDateTime.before(Date())) {
                emit(response)
                return@flow
            }
        }

        // Attempted refresh already
        val alreadyRefreshing = synchronized(AuthApolloInterceptor) {
            val wasSet = attemptedRefresh
            attemptedRefresh = true
            wasSet
        }
        if (alreadyRefreshing) {
            emit(response) // Nothing to do more
            return@flow
        }

        // Now try to refresh token
        val retryResponse = try {
            // The refresh must finish before the same request is sent again.
            AuthRepository().refreshToken()

            // Retry
            chain.proceed(request).singleOrNull() ?: throw ApolloParseException()
        } finally {
            synchronized(AuthApolloInterceptor) {
                attemptedRefresh = false
            }
        }

        // Emit the response back down, which will then be returned to the caller of .execute()
        emit(retryResponse)
    }

    /**
     * Null or empty errors give false. Otherwise true only if some error's extensions code equals
     * "UNAUTHENTICATED".
     */
    internal fun isUnauthenticated(errors: List<Error>?): Boolean {
        if (errors?.isEmpty() == true) return false

        return errors?.find {
            it.extensions?.get("code") == "UNAUTHENTICATED"
        } != null
    }
}
