/*
 * Adds an OkHttp builder extension that fixes which connection specs the built client may
 * negotiate.
 */
@file:JvmName("OkHttpExtensionsKt")

package uk.co.zalrilix.purplecrying.services

import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

/**
 * Restricts the client to modern TLS connections using TLS 1.2.
 */
fun OkHttpClient.Builder.setupTLS() {
    // Replacing the whole list drops OkHttp's default cleartext spec, so plain http requests fail
    // and TLS 1.3 is not offered.
    connectionSpecs(listOf(
            ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .tlsVersions(
                            TlsVersion.TLS_1_2
                    )
                    .build()))
}
