/*
 * Describes for Apollo Kotlin the response shape of the updateUser mutation under the response key
 * updateUser. The User fragment's fields and __typename are nested below that key.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dorvobex.fragment.selections.UserSelections
import com.dorvobex.type.GraphQLString
import com.dorvobex.type.Mutation
import com.dorvobex.type.User

object UpsertUserProfileSelections {
  /**
   * Declared ahead of __root so that it is not null when __root is built. The fragment's only
   * possible type is User.
   */
  private val __updateUser: List<CompiledSelection> = listOf(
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

  /**
   * input is taken from the operation variable of that name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateUser",
      type = User.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__updateUser_input).value(CompiledVariable("input")).build()
    )).selections(__updateUser).build()
  )
}
