/*
 * Describes the Baby object type for Apollo, together with the argument named input that its
 * activities field takes.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Baby {
  companion object {
    /**
     * Declares the argument only by name, with no default value.
     */
    val __activities_input = CompiledArgumentDefinition.Builder("input")
        .build()

    val type = ObjectType.Builder("Baby").build()
  }
}
