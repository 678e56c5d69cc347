/*
 * Describes the response shape of a query whose root field organizations takes one argument and
 * returns a non-null list of organizations. Each organization has six non-null fields: id, name
 * and four location strings. __organizations is the per-item selection that __root nests under the
 * list field.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.GraphQLID
import com.dorvobex.type.GraphQLString
import com.dorvobex.type.Organization
import com.dorvobex.type.Query

object GetOrganizationsSelections {
  private val __organizations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "address",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "city",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "state",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "zip",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * This is declared after __organizations because object properties initialize in text order, so
   * moving it above would pass null to selections. The argument's value is the operation variable
   * organizationsInput, so that name must match the variable declared in the query.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "organizations",
      type = Organization.type.notNull().list().notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(Query.__organizations_input).value(CompiledVariable("organizationsInput")).build()
      )).selections(__organizations).build()
  )
}
