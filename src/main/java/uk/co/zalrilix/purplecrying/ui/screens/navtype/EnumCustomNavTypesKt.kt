/*
 * Provides a nav type that passes PostCategory enum values as navigation route arguments.
 */
@file:JvmName("EnumCustomNavTypesKt")

package uk.co.zalrilix.purplecrying.ui.screens.navtype

import com.dorvobex.type.PostCategory
import com.ramcosta.composedestinations.navargs.primitives.DestinationsEnumNavType

val postCategoryEnumNavType = DestinationsEnumNavType(PostCategory::class.java)
