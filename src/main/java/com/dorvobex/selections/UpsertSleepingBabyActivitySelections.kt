/*
 * Describes for Apollo Kotlin the response shape of the upsertSleepingBabyActivity mutation. Its
 * result fields come from the SleepingBabyActivityFields fragment selections.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dorvobex.fragment.selections.SleepingBabyActivityFieldsSelections
import com.dorvobex.type.GraphQLString
import com.dorvobex.type.Mutation
import com.dorvobex.type.SleepingBabyActivity

object UpsertSleepingBabyActivitySelections {
  /**
   * Placed above __root because object properties initialize in declaration order and __root
   * embeds this list. __typename lets Apollo apply the fragment only to SleepingBabyActivity
   * objects.
   */
  private val __upsertSleepingBabyActivity: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SleepingBabyActivity",
      possibleTypes = listOf(
        "SleepingBabyActivity"
      )
    ).selections(SleepingBabyActivityFieldsSelections.__root).build()
  )

  /**
   * Non-null root field. notNull means a null result is not an allowed value, and input is read
   * from the operation variable input.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upsertSleepingBabyActivity",
      type = SleepingBabyActivity.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__upsertSleepingBabyActivity_input).value(CompiledVariable("input")).build()
    )).selections(__upsertSleepingBabyActivity).build()
  )
}
