/*
 * Holds a vaccination baby activity with all fields required; the nested Vaccine pairs the vaccine
 * object's __typename with its Vaccine fragment.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Fragment
import com.dorvobex.type.BabyActivityType
import java.time.LocalDateTime

data class VaccinationBabyActivityFields(
  val id: String,
  val type: BabyActivityType,
  val date: LocalDateTime,
  val notes: String,
  val vaccine: Vaccine
) : Fragment.Data {
  data class Vaccine(
    val __typename: String,
    val vaccine: com.dorvobex.fragment.Vaccine
  )
}
