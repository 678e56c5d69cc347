/*
 * Holds a sleeping activity's fields decoded from a GraphQL response, with its timer kept as a
 * typename plus the separate Timer fragment.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Fragment
import com.dorvobex.type.BabyActivityType
import java.time.LocalDateTime

data class SleepingBabyActivityFields(
  val id: String,
  val type: BabyActivityType,
  val date: LocalDateTime,
  val notes: String,
  val timer: Timer
) : Fragment.Data {
  data class Timer(
    val __typename: String,
    val timer: com.dorvobex.fragment.Timer
  )
}
