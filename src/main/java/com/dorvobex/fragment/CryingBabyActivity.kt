/*
 * Holds a crying-baby activity's fields; its required timer pairs a __typename with the shared
 * Timer fragment.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Fragment

data class CryingBabyActivity(
  val id: String,
  val type: com.dorvobex.type.BabyActivityType,
  val date: java.time.LocalDateTime,
  val notes: String,
  val timer: Timer,
) : Fragment.Data {
  data class Timer(
    val __typename: String,
    val timer: com.dorvobex.fragment.Timer,
  )
}
