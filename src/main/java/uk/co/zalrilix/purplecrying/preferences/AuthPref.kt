/*
 * Stores auth tokens in Kotpref preferences and publishes whether an access token exists as
 * observable LiveData.
 */
package uk.co.zalrilix.purplecrying.preferences

import androidx.lifecycle.MediatorLiveData
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.livedata.asLiveData

object AuthPref : KotprefModel() {
    var token: String? by nullableStringPref()
    var refreshToken: String? by nullableStringPref()
    val isAuthenticated: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(asLiveData(AuthPref::token)) { token ->
            this.value = token != null
        }
    }

    fun signOut() {
        // Nulling token drives isAuthenticated to false for active observers.
        token = null
        refreshToken = null
    }
}
