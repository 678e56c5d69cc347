package uk.co.zalrilix.purplecrying.services

import okhttp3.Interceptor
import okhttp3.Response

import uk.co.zalrilix.purplecrying.preferences.AuthPref

/**
 * Puts the stored access token on every request as a bearer Authorization header. It is read on
 * each request, so a refreshed token is sent from the next request on; with no token the request
 * goes out unchanged.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = AuthPref.token ?: return chain.proceed(chain.request())
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
        return chain.proceed(request)
    }
}
