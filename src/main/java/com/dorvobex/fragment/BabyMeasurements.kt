/*
 * Holds head size, height and weight, any of which may be absent.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Fragment

data class BabyMeasurements(
  val headSize: Double?,
  val height: Double?,
  val weight: Double?,
) : Fragment.Data
