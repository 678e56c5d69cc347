@file:JvmName("CachingHttpInterceptorKt")

package uk.co.zalrilix.purplecrying.services.caching

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.http.CachingHttpInterceptor
import com.apollographql.apollo.cache.http.HttpFetchPolicy

import java.io.File

/**
 * Configures the http interceptor.
 * @param [directory] The {@link File} to cache response data in.
 * @param [maxSize] The size of the cache.
 * @param [defaultHttpFetchPolicy] the default {@see HttpFetchPolicy} for a response.
 *
 * @return The {@link ApolloClient.Builder}.
 */
fun ApolloClient.Builder.setupHttpCache(directory: File, maxSize: Long, defaultHttpFetchPolicy: HttpFetchPolicy): ApolloClient.Builder {
    // Returns this same builder, so the call can be chained with further builder calls, as in
    // createApollo.
    return this.addHttpInterceptor(CachingHttpInterceptor(directory, maxSize, defaultHttpFetchPolicy = defaultHttpFetchPolicy))
}
