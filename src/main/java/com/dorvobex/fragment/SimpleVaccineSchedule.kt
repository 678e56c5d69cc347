package com.dorvobex.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Both fields are required; the adapter rejects a schedule missing either of them.
 */
data class SimpleVaccineSchedule(
  val id: String,
  val name: String,
) : Fragment.Data
