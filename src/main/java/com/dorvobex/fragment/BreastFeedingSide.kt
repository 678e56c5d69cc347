/*
 * Holds a feeding side's required timer: a __typename plus the shared Timer fragment.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Fragment

data class BreastFeedingSide(
  val timer: Timer,
) : Fragment.Data {
  data class Timer(
    val __typename: String,
    val timer: com.dorvobex.fragment.Timer,
  )
}
