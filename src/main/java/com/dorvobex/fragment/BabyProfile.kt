/*
 * Holds one baby's profile as an immutable Apollo Fragment.Data value, where each nested wrapper
 * class pairs a __typename with a fragment type from this same package.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Fragment
import com.dorvobex.type.Gender
import java.time.LocalDateTime

/**
 * Only id and the lists are non-null; a list may still be empty. Every other field may be null. As
 * a data class, two profiles are equal when every field is equal.
 */
data class BabyProfile(
  val id: String,
  val name: String?,
  val gender: Gender?,
  val dueDate: LocalDateTime?,
  val birthDate: LocalDateTime?,
  val imageUrl: Any?,
  val vaccineSchedule: VaccineSchedule?,
  val availableVaccines: List<AvailableVaccine>,
  val measurements: Measurements?,
  val recentBreastFeeding: List<RecentBreastFeeding>,
  val recentBottle: List<RecentBottle>,
  val recentSolidFood: List<RecentSolidFood>,
  val recentCrying: List<RecentCrying>,
  val recentSleeping: List<RecentSleeping>,
  val recentDiaper: List<RecentDiaper>,
  val recentPumping: List<RecentPumping>,
  val recentMeasurements: List<RecentMeasurement>,
  val recentNotes: List<RecentNote>
) : Fragment.Data {
  /**
   * __typename holds the GraphQL object type name, and the wrapped value holds that fragment's
   * selected fields.
   */
  data class VaccineSchedule(
    val __typename: String,
    val simpleVaccineSchedule: SimpleVaccineSchedule
  )

  data class AvailableVaccine(
    val __typename: String,
    val vaccine: Vaccine
  )

  data class Measurements(
    val __typename: String,
    val babyMeasurements: BabyMeasurements
  )

  /**
   * The nine Recent* wrappers share one shape, a __typename plus BabyActivityDetails, but are
   * separate classes, so no list can hold another list's entries.
   */
  data class RecentBreastFeeding(
    val __typename: String,
    val babyActivityDetails: BabyActivityDetails
  )

  data class RecentBottle(
    val __typename: String,
    val babyActivityDetails: BabyActivityDetails
  )

  data class RecentSolidFood(
    val __typename: String,
    val babyActivityDetails: BabyActivityDetails
  )

  data class RecentCrying(
    val __typename: String,
    val babyActivityDetails: BabyActivityDetails
  )

  data class RecentSleeping(
    val __typename: String,
    val babyActivityDetails: BabyActivityDetails
  )

  data class RecentDiaper(
    val __typename: String,
    val babyActivityDetails: BabyActivityDetails
  )

  data class RecentPumping(
    val __typename: String,
    val babyActivityDetails: BabyActivityDetails
  )

  data class RecentMeasurement(
    val __typename: String,
    val babyActivityDetails: BabyActivityDetails
  )

  /**
   * Notes use the same BabyActivityDetails shape as the other Recent* entries.
   */
  data class RecentNote(
    val __typename: String,
    val babyActivityDetails: BabyActivityDetails
  )
}
