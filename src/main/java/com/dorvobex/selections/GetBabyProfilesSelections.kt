/*
 * Describes, for Apollo's runtime, the response shape of a query that reads the root field babies.
 * That field is a non-null list of non-null Baby objects, and each object carries its __typename
 * plus the fields of the shared BabyProfileSelections fragment.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.dorvobex.fragment.selections.BabyProfileSelections
import com.dorvobex.type.Baby
import com.dorvobex.type.GraphQLString

object GetBabyProfilesSelections {
  private val __babies: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Baby",
      possibleTypes = listOf(
        "Baby"
      )
    ).selections(BabyProfileSelections.__root).build()
  )

  /**
   * Baby.type.notNull().list().notNull() applies from the inside out, so the field type is
   * [Baby!]!.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "babies",
      type = Baby.type.notNull().list().notNull()
    ).selections(__babies).build()
  )
}
