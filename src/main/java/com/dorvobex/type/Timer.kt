/*
 * Holds the ObjectType descriptor for Timer, which declares no interfaces.
 */
package com.dorvobex.type

import com.apollographql.apollo.api.ObjectType

class Timer {
  companion object {
    val type: ObjectType = ObjectType.Builder("Timer").build()
  }
}
