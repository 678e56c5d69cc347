package uk.co.zalrilix.purplecrying.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.exception.JsonDataException
import java.time.LocalDateTime
import uk.co.zalrilix.purplecrying.extensions.formatISO
import uk.co.zalrilix.purplecrying.extensions.parseLocalDateTimeISO

/**
 * DateTimeISO scalar. Reads with parseLocalDateTimeISO (UTC values move to the device zone) and
 * writes with formatISO (device-local time sent as UTC 'Z').
 */
class LocalDateTimeAdapter : Adapter<LocalDateTime> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalDateTime {
        val value = reader.nextString()!!
        return value.parseLocalDateTimeISO() ?: throw JsonDataException("Cannot parse DateTimeISO '$value'")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalDateTime) {
        writer.value(value.formatISO())
    }
}
