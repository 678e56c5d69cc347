// Stands in for com.apollographql.apollo:apollo-http-cache 4.x (not served): only the policies the
// app asks for.
package com.apollographql.apollo.cache.http

enum class HttpFetchPolicy {
  /**
   * Answers from the cache when it holds the same request, otherwise from the network, and stores
   * the answer.
   */
  CacheFirst,

  /**
   * Always asks the network, and stores the answer.
   */
  NetworkOnly,
}
