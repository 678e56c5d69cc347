package uk.co.zalrilix.purplecrying.services

import android.util.Log

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.http.HttpFetchPolicy
import com.apollographql.apollo.network.okHttpClient
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import uk.co.zalrilix.purplecrying.App
import uk.co.zalrilix.purplecrying.preferences.AuthPref
import uk.co.zalrilix.purplecrying.services.caching.setupHttpCache
import uk.co.zalrilix.purplecrying.services.interceptors.AuthApolloInterceptor

// object makes Service a singleton meaning it can only exist once
object Service {

    // purple crying
    var purple: ApolloClient

    init {
        // Built once, on first access to Service. The defaults add the refresh interceptor and no
        // Authorization header. The purple.api.url system property, when set, points it at another
        // server.
        purple = createApollo(System.getProperty("purple.api.url") ?: "https://api.sample-host.example/")
    }

    private fun createApollo(url : String, includeRefresh : Boolean = true, includeTokenHeader : Boolean = false): ApolloClient {
        val folder = File(App.filesDirectory, "apolloCache")
        val builder = ApolloClient.Builder()
        // The cache holds up to 1024 * 1024 = 1,048,576 bytes, and NetworkOnly is the default
        // fetch policy.
        builder.serverUrl(url)
                .setupHttpCache(folder, 1024 * 1024.toLong(), HttpFetchPolicy.NetworkOnly)
                .okHttpClient(createClient(includeRefresh))

        // The token is read once here, so a later token change only takes effect in a newly built
        // client.
        if (AuthPref.token != null && includeTokenHeader) {
            builder.addHttpHeader("Authorization", AuthPref.token ?: "")
        }

        if (includeRefresh)
            builder.addInterceptor(AuthApolloInterceptor())

        return builder.build()
    }

    private fun createClient(includeRefresh : Boolean): OkHttpClient {
        var builder: OkHttpClient.Builder = OkHttpClient.Builder()
        // Added before the logger, so the logged request includes any headers this interceptor
        // sets.
        builder.addInterceptor(HeaderInterceptor())

        builder.addInterceptor(LoggingInterceptor.Builder()
                .setLevel(Level.BASIC)
                .log(Log.VERBOSE)
                .build()
        )

        // set up tls 1.2
        builder.setupTLS()

        // setup a 60 second timeout
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        return builder.build()
    }
}
