/*
 * Holds one vaccine from a GraphQL fragment; only endsAfter may be null.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Fragment

data class Vaccine(
  val id: String,
  val name: String,
  val description: String,
  val availableAfter: Int,
  val endsAfter: Int?,
) : Fragment.Data
