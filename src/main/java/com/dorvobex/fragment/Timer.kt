/*
 * Holds timer fragment data: integer duration and pause, a start time, and an end that may be
 * null.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Fragment
import java.time.LocalDateTime

data class Timer(
  val duration: Int,
  val start: LocalDateTime,
  val end: LocalDateTime?,
  val pause: Int
) : Fragment.Data
