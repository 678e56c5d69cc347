/*
 * Reads and writes the User fragment as JSON. fromJson takes the four fields in whatever order
 * they come, requires only id, and leaves email, name and phone null when they are absent or null.
 * toJson writes all four names in a fixed order, nulls included.
 */
package com.dorvobex.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import uk.co.zalrilix.purplecrying.adapters.EmailAddressAdapter

object UserImpl_ResponseAdapter {
  object User : Adapter<com.dorvobex.fragment.User> {
    val RESPONSE_NAMES: List<String> = listOf(
      "email",
      "id",
      "name",
      "phone"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dorvobex.fragment.User {
      var _email: String? = null
      var _id: String? = null
      var _name: String? = null
      var _phone: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // email goes through the custom EmailAddressAdapter wrapped by nullable(), so a JSON
          // null yields null instead of reaching that adapter.
          0 -> _email =
              EmailAddressAdapter().nullable().fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // phone is read as an untyped JSON value, so it may come back as a map, list, string,
          // number or boolean.
          3 -> _phone = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      val id = _id
      if (id == null) {
        missingField(reader, "id")
      }
      return com.dorvobex.fragment.User(
        email = _email,
        id = id,
        name = _name,
        phone = _phone
      )
    }

    /**
     * Only name/value pairs are written here, so the enclosing JSON object must already be open on
     * the writer.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dorvobex.fragment.User
    ) {
      writer.name("email")
      EmailAddressAdapter().nullable().toJson(writer, customScalarAdapters, value.email)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("phone")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
  }
}
