/*
 * Describes the response shape of the refreshAccessToken mutation, which takes the refreshToken
 * variable and selects only the new non-null accessToken, typed with the JWT scalar.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.JWT
import com.dorvobex.type.Mutation
import com.dorvobex.type.RefreshAccessTokenResponse

object RefreshAccessTokenSelections {
  private val __refreshAccessToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accessToken",
      type = JWT.type.notNull()
    ).build()
  )

  /**
   * The argument and the variable share the name refreshToken, and the value is bound from the
   * operation's variables when the operation runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "refreshAccessToken",
      type = RefreshAccessTokenResponse.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(Mutation.__refreshAccessToken_refreshToken).value(CompiledVariable("refreshToken")).build()
      )).selections(__refreshAccessToken).build()
  )
}
