/*
 * Describes GraphQL object type "NotesBabyActivity", declared to implement the BabyActivity
 * interface.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.ObjectType

class NotesBabyActivity {
  companion object {
    val type: ObjectType = ObjectType.Builder("NotesBabyActivity")
      .interfaces(listOf(
        BabyActivity.type
      )).build()
  }
}
