package com.dorvobex.fragment

import com.apollographql.apollo.api.Fragment
import com.dorvobex.type.BabyActivityType
import java.time.LocalDateTime

/**
 * Every property is non-null, and the adapter throws when a response lacks any of the six fields.
 * isWet and isDirty are independent flags, so both may be true.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "IncorrectFormatting", "MemberVisibilityCanBePrivate")

/**
 * Includes all fields of a DiaperBabyActivity
 */
public data class DiaperBabyActivityFields(
  /**
   * The ID of the baby nappy activity
   */
  public val id: String,
  /**
   * The type of the baby activity
   */
  public val type: BabyActivityType,
  /**
   * The date and time of the baby activity.
   */
  public val date: LocalDateTime,
  /**
   * Additional information or comments related to the baby activity.
   */
  public val notes: String,
  /**
   * Indicates whether the diaper is wet
   */
  public val isWet: Boolean,
  /**
   * Indicates whether the diaper is dirty
   */
  public val isDirty: Boolean,
) : Fragment.Data
