/*
 * Neither method alters or checks the text. fromJson throws on a JSON null through the !! on
 * nextString. The sign-in and access-code recovery input adapters each create a new instance for
 * their email field.
 */
package uk.co.zalrilix.purplecrying.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * EmailAddress scalar, carried as a plain JSON string.
 */
class EmailAddressAdapter : Adapter<String> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String {
        return reader.nextString()!!
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: String) {
        writer.value(value)
    }
}
