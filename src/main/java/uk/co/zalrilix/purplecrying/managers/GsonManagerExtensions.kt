/*
 * Parses a JSON array string into a List of T, keeping the element type at runtime through a
 * reified TypeToken.
 */
@file:JvmName("GsonManagerKt")

package uk.co.zalrilix.purplecrying.managers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> Gson.fromJsonList(json: String): List<T> = fromJson(
    json,
    object : TypeToken<List<T>>() {}.type
)
