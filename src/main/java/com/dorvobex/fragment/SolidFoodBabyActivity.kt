/*
 * Holds a solid-food activity decoded from GraphQL: the shared activity fields plus a numeric
 * amount and a list of ingredient strings.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Fragment
import com.dorvobex.type.BabyActivityType
import java.time.LocalDateTime

data class SolidFoodBabyActivity(
  val id: String,
  val type: BabyActivityType,
  val date: LocalDateTime,
  val notes: String,
  val amount: Double,
  val ingredients: List<String>
) : Fragment.Data
