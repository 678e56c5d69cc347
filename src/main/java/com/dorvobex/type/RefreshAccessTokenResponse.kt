package com.dorvobex.type

import com.apollographql.apollo.api.ObjectType

/**
 * Response object for the refreshAccessToken mutation.
 */
class RefreshAccessTokenResponse {
  companion object {
    /**
     * Holds only the schema type name; this class declares no fields.
     */
    val type: ObjectType = ObjectType.Builder("RefreshAccessTokenResponse").build()
  }
}
