/*
 * Gson helpers that all the route serializers here use to encode and decode values.
 */
package uk.co.zalrilix.purplecrying.ui.nav_graphs

import uk.co.zalrilix.purplecrying.managers.GsonManager

fun Any.toJson(): String = GsonManager.gson.toJson(this)

/**
 * Reified T supplies the target class at runtime, which the erased generic could not.
 */
inline fun <reified T> String.fromJson(): T = GsonManager.gson.fromJson(this, T::class.java)
