// Stands in for com.apollographql.apollo:apollo-http-cache 4.x (not served): the per-call fetch
// policy, carried to CachingHttpInterceptor in the request's ExecutionContext.
package com.apollographql.apollo.cache.http

import com.apollographql.apollo.api.ExecutionContext
import com.apollographql.apollo.api.MutableExecutionOptions

fun <T> MutableExecutionOptions<T>.httpFetchPolicy(httpFetchPolicy: HttpFetchPolicy): T =
  addExecutionContext(HttpFetchPolicyContext(httpFetchPolicy))

internal class HttpFetchPolicyContext(val httpFetchPolicy: HttpFetchPolicy) : ExecutionContext.Element {
  override val key: ExecutionContext.Key<*>
    get() = Key

  companion object Key : ExecutionContext.Key<HttpFetchPolicyContext>
}
