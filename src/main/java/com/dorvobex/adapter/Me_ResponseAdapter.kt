/*
 * Converts the Me response between JSON and Me.Data. Data requires a "me" object and parses it
 * with the Me adapter, which knows four keys. Only "id" must be present; "email", "name" and
 * "phone" stay null when absent or null in the JSON. email is parsed by EmailAddressAdapter made
 * nullable, and phone by NullableAnyAdapter, so it can hold any JSON value.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import uk.co.zalrilix.purplecrying.adapters.EmailAddressAdapter

object Me_ResponseAdapter {
  object Data : Adapter<com.dorvobex.Me.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.Me.Data {
      var _me: com.dorvobex.Me.MeDetails? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The unbuffered obj() is enough because Me reads its object in one pass without
          // rewinding.
          0 -> _me = Me.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dorvobex.Me.Data(
        me = _me ?: missingField(reader, "me")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.Me.Data) {
      writer.name("me")
      Me.obj().toJson(writer, customScalarAdapters, value.me)
    }

    val RESPONSE_NAMES: List<String> = listOf("me")
  }

  object Me : Adapter<com.dorvobex.Me.MeDetails> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.Me.MeDetails {
      var email: String? = null
      var id: String? = null
      var name: String? = null
      var phone: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into Kotlin null without handing it to
          // EmailAddressAdapter.
          0 -> email = EmailAddressAdapter().nullable().fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableAnyAdapter returns whatever JSON value it finds, such as a string, number,
          // map, list or null, which is why phone is typed Any?.
          3 -> phone = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id falls back to missingField. A response of {"id":"7"} yields MeDetails with email,
      // name and phone all null.
      return com.dorvobex.Me.MeDetails(
        email = email,
        id = id ?: missingField(reader, "id"),
        name = name,
        phone = phone
      )
    }

    /**
     * Every field is written, nulls included. Writing the {"id":"7"} example back out therefore
     * produces explicit null entries for email, name and phone.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.Me.MeDetails) {
      writer.name("email")
      EmailAddressAdapter().nullable().toJson(writer, customScalarAdapters, value.email)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("phone")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.phone)
    }

    /**
     * The branch numbers 0 to 3 in fromJson are positions in this list, so both must change
     * together.
     */
    val RESPONSE_NAMES: List<String> = listOf("email", "id", "name", "phone")
  }
}
