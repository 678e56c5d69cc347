/*
 * Declares BabyActivity as a GraphQL interface that the activity object types list.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.InterfaceType

class BabyActivity {
  companion object {
    val type = InterfaceType.Builder("BabyActivity").build()
  }
}
