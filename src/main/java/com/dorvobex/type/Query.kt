/*
 * Holds the ObjectType for the root Query type, plus one built definition for each field argument.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Query {
  companion object {
    val __baby_id: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
      name = "id"
    ).build()

    /**
     * Shares the argument name with the next definition, but each field keeps its own.
     */
    val __organizations_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
      name = "input"
    ).build()

    val __verifyAccessCode_input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(
      name = "input"
    ).build()

    val type: ObjectType = ObjectType.Builder("Query").build()
  }
}
