/*
 * Holds one parsed baby activity from a GraphQL response: the shared fields are always set, and
 * each nullable part is filled only when the response's __typename matches that activity kind.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Fragment
import com.dorvobex.type.BabyActivityType
import java.time.LocalDateTime

data class BabyActivityDetails(
  val __typename: String,
  val id: String,
  val type: BabyActivityType,
  val date: LocalDateTime,
  val notes: String,
  val breastFeedingActivityDetails: BreastFeedingActivityDetails?,
  val bottleBabyActivity: BottleBabyActivity?,
  val solidFoodBabyActivity: SolidFoodBabyActivity?,
  val cryingBabyActivity: CryingBabyActivity?,
  val sleepingBabyActivityFields: SleepingBabyActivityFields?,
  val diaperBabyActivityFields: DiaperBabyActivityFields?,
  val pumpingBabyActivityFields: PumpingBabyActivityFields?,
  val measurementsBabyActivityFields: MeasurementsBabyActivityFields?,
) : Fragment.Data
