// Stands in for com.chibatching.kotpref:livedata-support (not served): a LiveData that follows one
// Kotpref property while it has observers, through SharedPreferences' change listener.
package com.chibatching.kotpref.livedata

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.chibatching.kotpref.KotprefModel
import kotlin.reflect.KProperty0

fun <T> KotprefModel.asLiveData(property: KProperty0<T>): LiveData<T> {
  val model = this
  return object : LiveData<T>(), SharedPreferences.OnSharedPreferenceChangeListener {
    private val key = model.getPrefKey(property)

    // A null key means the whole file was cleared.
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, changedKey: String?) {
      if (changedKey == null || changedKey == key) value = property.get()
    }

    override fun onActive() {
      model.preferences.registerOnSharedPreferenceChangeListener(this)
      value = property.get()
    }

    override fun onInactive() {
      model.preferences.unregisterOnSharedPreferenceChangeListener(this)
    }
  }
}
