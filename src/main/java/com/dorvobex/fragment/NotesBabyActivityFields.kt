/*
 * Holds the four non-null fields that NotesBabyActivityFieldsImpl_ResponseAdapter reads for a
 * notes activity.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Fragment
import com.dorvobex.type.BabyActivityType
import java.time.LocalDateTime

data class NotesBabyActivityFields(
  val id: String,
  val type: BabyActivityType,
  val date: LocalDateTime,
  val notes: String,
) : Fragment.Data
