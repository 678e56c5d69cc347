/*
 * Describes the response shape of the signIn mutation, which sends the signInInput variable as its
 * input argument. The non-null result holds two branches: me, which selects __typename plus the
 * shared UserSelections fragment, and tokens, which selects the access and refresh JWTs. The
 * private lists build the tree bottom up, with __me and __tokens feeding __signIn, which __root
 * wraps.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dorvobex.fragment.selections.UserSelections
import com.dorvobex.type.AuthResponse
import com.dorvobex.type.AuthTokens
import com.dorvobex.type.GraphQLString
import com.dorvobex.type.JWT
import com.dorvobex.type.Mutation
import com.dorvobex.type.User

object SignInEmailSelections {
  /**
   * Changing UserSelections.__root changes what every sign-in and sign-up result carries for the
   * user, since it is spread here through a fragment limited to type User.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf(
        "User"
      )
    ).selections(UserSelections.__root).build()
  )

  private val __tokens: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "accessToken",
      type = JWT.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "refreshToken",
      type = JWT.type.notNull()
    ).build()
  )

  private val __signIn: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type.notNull()
    ).selections(__me).build(),
    CompiledField.Builder(
      name = "tokens",
      type = AuthTokens.type.notNull()
    ).selections(__tokens).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "signIn",
      type = AuthResponse.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(Mutation.__signIn_input).value(CompiledVariable("signInInput")).build()
      )).selections(__signIn).build()
  )
}
