/*
 * Describes a query that fetches one baby by the babyId variable and reads its fields through a
 * fragment on Baby whose selections are BabyProfileSelections.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dorvobex.fragment.selections.BabyProfileSelections
import com.dorvobex.type.Baby
import com.dorvobex.type.GraphQLString
import com.dorvobex.type.Query

public object GetBabyProfileSelections {
  /**
   * The Baby fragment applies only when __typename is Baby. Since that is the sole possible type,
   * every non-null baby reads the full profile fields, while a null baby reads nothing below it.
   */
  private val __baby: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "Baby",
          possibleTypes = listOf("Baby")
      ).selections(
          selections = BabyProfileSelections.__root
      )
    .build()
  )

  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "baby",
          type = Baby.type
      )
      .arguments(listOf(
        CompiledArgument.Builder(Query.__baby_id)
          .value(CompiledVariable("babyId"))
          .build()))
      .selections(
        selections = __baby
      )
      .build()
  )
}
