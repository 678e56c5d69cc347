/*
 * Holds one bottle activity record with a required id, type, date, notes and amount, plus an
 * optional contents type and contents string.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Fragment
import com.dorvobex.type.BabyActivityType
import com.dorvobex.type.BottleContentsType
import java.time.LocalDateTime

data class BottleBabyActivity(
  val id: String,
  val type: BabyActivityType,
  val date: LocalDateTime,
  val notes: String,
  val amount: Double,
  val bottleContentsType: BottleContentsType?,
  val bottleContentsOther: String?,
) : Fragment.Data
