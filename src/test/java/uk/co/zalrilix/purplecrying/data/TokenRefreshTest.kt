package uk.co.zalrilix.purplecrying.data

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.apollographql.apollo.api.Optional
import com.dorvobex.type.UpsertBabyInput
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.zalrilix.purplecrying.Backend
import uk.co.zalrilix.purplecrying.Session
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.preferences.AuthPref
import uk.co.zalrilix.purplecrying.repository.BabyRepository

/** AuthApolloInterceptor: each time the access token expires, it is refreshed once and the call retried. */
@RunWith(AndroidJUnit4::class)
class TokenRefreshTest {
    private fun upsertBaby() = runBlocking { BabyRepository().upsertBabyProfile(UpsertBabyInput(name = Optional.present("Di"))) }

    @Test
    fun eachExpiredTokenIsRefreshedAndTheCallSucceeds() {
        Backend.server.setAccessTokenSeconds(1)
        Session.signUp()
        Backend.server.setAccessTokenSeconds(3) // the refreshed token outlives the retry
        val expired = AuthPref.token
        Thread.sleep(2000)
        assertEquals("Di", upsertBaby()?.getResponse()?.name)
        val refreshed = AuthPref.token
        assertNotEquals(expired, refreshed)
        // The refreshed token expires too, and is refreshed again.
        Thread.sleep(4000)
        assertEquals("Di", upsertBaby()?.getResponse()?.name)
        assertNotEquals(refreshed, AuthPref.token)
    }
}
