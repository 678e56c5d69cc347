/*
 * Shares one Gson instance with default settings, built when the object is first used.
 */
package uk.co.zalrilix.purplecrying.managers

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonManager {
    val gson: Gson = GsonBuilder().create()
}
