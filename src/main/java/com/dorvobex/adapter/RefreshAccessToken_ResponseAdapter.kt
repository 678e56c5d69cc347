/*
 * Converts the JSON response of a RefreshAccessToken operation to and from its model. Data reads
 * the top-level "refreshAccessToken" object and delegates its body to the RefreshAccessToken
 * adapter, which reads "accessToken". The token goes through AnyAdapter, so its Kotlin type is Any
 * rather than a fixed scalar. Each reader gathers values into nullable locals during the loop and
 * builds the model afterwards, failing if a member was never seen.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object RefreshAccessToken_ResponseAdapter {
    /**
     * @constructor Adapter for [Data]
     */
    object Data : Adapter<com.dorvobex.RefreshAccessToken.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.RefreshAccessToken.Data {
            var _refreshAccessToken: com.dorvobex.RefreshAccessToken.RefreshAccessTokenResult? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() handles the inner object's braces around the nested adapter's own
                    // field loop.
                    0 -> _refreshAccessToken = RefreshAccessToken.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A response lacking "refreshAccessToken" leaves the local null, and missingField
            // aborts parsing rather than returning a Data without a result.
            return com.dorvobex.RefreshAccessToken.Data(
                    refreshAccessToken = _refreshAccessToken ?: missingField(reader, "refreshAccessToken")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.RefreshAccessToken.Data) {
            writer.name("refreshAccessToken")
            RefreshAccessToken.obj().toJson(writer, customScalarAdapters, value.refreshAccessToken)
        }

        val RESPONSE_NAMES : List<String> = listOf("refreshAccessToken")
    }
    /**
     * @constructor Adapter for [RefreshAccessToken]
     */
    object RefreshAccessToken : Adapter<com.dorvobex.RefreshAccessToken.RefreshAccessTokenResult> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.RefreshAccessToken.RefreshAccessTokenResult {
            var _accessToken: Any? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // AnyAdapter accepts a string, number, boolean, list or object here, so a
                    // token sent as {"value":"x"} is kept as a map, not a string.
                    0 -> _accessToken = AnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.dorvobex.RefreshAccessToken.RefreshAccessTokenResult(
                    accessToken = _accessToken ?: missingField(reader, "accessToken")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.RefreshAccessToken.RefreshAccessTokenResult) {
            writer.name("accessToken")
            // Writing goes back through AnyAdapter, so the JSON form produced depends on the
            // runtime type of the stored value.
            AnyAdapter.toJson(writer, customScalarAdapters, value.accessToken)
        }

        val RESPONSE_NAMES : List<String> = listOf("accessToken")
    }
}
