/*
 * Holds a user fragment in which only id must be present.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Fragment

data class User(
  val email: String?,
  val id: String,
  val name: String?,
  val phone: Any?
) : Fragment.Data
