// Stands in for the lambda-default gsonPref of com.chibatching.kotpref:gson-support 2.13 (the
// served 2.8.0 lacks it): the same preference, handed to 2.8.0's GsonPref with the lambda's value.
package com.chibatching.kotpref.gsonpref

import com.chibatching.kotpref.KotprefModel
import com.google.gson.reflect.TypeToken
import kotlin.properties.ReadWriteProperty

inline fun <reified T : Any> KotprefModel.gsonPref(
  key: String? = null,
  commitByDefault: Boolean = commitAllPropertiesByDefault,
  default: () -> T,
): ReadWriteProperty<KotprefModel, T> =
  GsonPref(object : TypeToken<T>() {}.type, default(), key, commitByDefault)
