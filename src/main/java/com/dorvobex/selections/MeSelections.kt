/*
 * Describes the response shape of the me query: one non-null User with four scalar fields,
 * selected directly rather than through a fragment.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.EmailAddress
import com.dorvobex.type.GraphQLID
import com.dorvobex.type.GraphQLString
import com.dorvobex.type.PhoneNumber
import com.dorvobex.type.User

object MeSelections {
  /**
   * Only id is non-null; email, name and phone may come back null, so code reading this result
   * must handle missing contact data.
   */
  private val __me: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "email",
      type = EmailAddress.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = PhoneNumber.type
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "me",
      type = User.type.notNull()
    ).selections(__me).build()
  )
}
