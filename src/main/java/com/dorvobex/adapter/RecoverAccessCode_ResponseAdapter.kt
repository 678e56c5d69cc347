/*
 * Converts the JSON response of a RecoverAccessCode operation to and from its Kotlin model, in two
 * nested levels. Data reads the top-level object and hands the "recoverAccessCode" member to the
 * RecoverAccessCode adapter, which reads the boolean "emailSent" inside it. Each reader collects
 * values into nullable locals while walking the object and builds the model only after the loop,
 * so an absent member is caught at construction. Writing mirrors reading, emitting each name
 * before its value.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object RecoverAccessCode_ResponseAdapter {
    /**
     * @constructor Adapter for [Data]
     */
    object Data : Adapter<com.dorvobex.RecoverAccessCode.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.RecoverAccessCode.Data {
            var _recoverAccessCode: com.dorvobex.RecoverAccessCode.RecoverAccessCodeResult? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps the nested adapter so the inner object's opening and closing
                    // braces are handled around its own field loop.
                    0 -> _recoverAccessCode = RecoverAccessCode.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If the loop never saw "recoverAccessCode", the local is still null and missingField
            // aborts the parse with an error naming that key instead of building a partial Data.
            return com.dorvobex.RecoverAccessCode.Data(
                    recoverAccessCode = _recoverAccessCode ?: missingField(reader, "recoverAccessCode")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.RecoverAccessCode.Data) {
            writer.name("recoverAccessCode")
            RecoverAccessCode.obj().toJson(writer, customScalarAdapters, value.recoverAccessCode)
        }

        val RESPONSE_NAMES : List<String> = listOf("recoverAccessCode")
    }
    /**
     * @constructor Adapter for [RecoverAccessCode]
     */
    object RecoverAccessCode : Adapter<com.dorvobex.RecoverAccessCode.RecoverAccessCodeResult> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.RecoverAccessCode.RecoverAccessCodeResult {
            var _emailSent: Boolean? = null
            while(true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // For {"emailSent": false} this stores false, which is not null, so the elvis
                    // below accepts it; only a missing key leaves the local null.
                    0 -> _emailSent = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.dorvobex.RecoverAccessCode.RecoverAccessCodeResult(
                    emailSent = _emailSent ?: missingField(reader, "emailSent")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.RecoverAccessCode.RecoverAccessCodeResult) {
            writer.name("emailSent")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.emailSent)
        }

        val RESPONSE_NAMES : List<String> = listOf("emailSent")
    }
}
