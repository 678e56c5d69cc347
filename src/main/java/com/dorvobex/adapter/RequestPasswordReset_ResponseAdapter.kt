/*
 * Converts the JSON response of a RequestPasswordReset operation to and from its model. Data reads
 * the top-level "requestPasswordReset" object and passes its body to the RequestPasswordReset
 * adapter, which reads the boolean "emailSent". Readers collect into nullable locals and build the
 * model after the loop, so a key that never appears fails at construction, while a key present
 * with false is kept. Writing emits each name before its value, in the same nesting.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object RequestPasswordReset_ResponseAdapter {
    /**
     * @constructor Adapter for [Data]
     */
    object Data : Adapter<com.dorvobex.RequestPasswordReset.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.RequestPasswordReset.Data {
            var _requestPasswordReset: com.dorvobex.RequestPasswordReset.RequestPasswordResetResult? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() handles the braces of the nested object around the inner adapter's
                    // field loop.
                    0 -> _requestPasswordReset = RequestPasswordReset.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without a "requestPasswordReset" key the local stays null, and missingField stops
            // the parse with an error naming that key.
            return com.dorvobex.RequestPasswordReset.Data(
                    requestPasswordReset = _requestPasswordReset ?: missingField(reader, "requestPasswordReset")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.RequestPasswordReset.Data) {
            writer.name("requestPasswordReset")
            RequestPasswordReset.obj().toJson(writer, customScalarAdapters, value.requestPasswordReset)
        }

        val RESPONSE_NAMES : List<String> = listOf("requestPasswordReset")
    }
    /**
     * @constructor Adapter for [RequestPasswordReset]
     */
    object RequestPasswordReset : Adapter<com.dorvobex.RequestPasswordReset.RequestPasswordResetResult> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.RequestPasswordReset.RequestPasswordResetResult {
            var _emailSent: Boolean? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _emailSent = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For {"emailSent": true} the local is true and the result is built; for {} it is
            // still null and missingField fires.
            return com.dorvobex.RequestPasswordReset.RequestPasswordResetResult(
                    emailSent = _emailSent ?: missingField(reader, "emailSent")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.RequestPasswordReset.RequestPasswordResetResult) {
            writer.name("emailSent")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.emailSent)
        }

        val RESPONSE_NAMES : List<String> = listOf("emailSent")
    }
}
