package com.dorvobex.type

import com.apollographql.apollo.api.ObjectType

/**
 * Response object for the recoverAccessCode mutation.
 */
class RecoverAccessCodeResponse {
  companion object {
    /**
     * Holds only the schema type name; this class declares no fields.
     */
    val type: ObjectType = ObjectType.Builder("RecoverAccessCodeResponse").build()
  }
}
