/*
 * Describes the changePassword mutation as one non-null Boolean field whose input argument takes
 * its value from the operation variable named input.
 */
package com.dorvobex.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.dorvobex.type.GraphQLBoolean
import com.dorvobex.type.Mutation

public object ChangePasswordSelections {
  /**
   * The CompiledVariable name is looked up among the operation's variables, so renaming that
   * variable means changing it here too.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "changePassword",
          type = GraphQLBoolean.type.notNull()
      )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__changePassword_input)
          .value(CompiledVariable("input"))
          .build()))
      .build()
  )
}
