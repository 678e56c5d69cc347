/*
 * Converts the GetOrganizations response between JSON and typed objects. Data reads the
 * "organizations" array and parses each element with Organization, wrapped by obj() and list().
 * Organization reads six string fields by name and requires every one of them. No fragment is
 * involved and nothing rewinds, so each element is read in a single pass without buffering.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dorvobex.GetOrganizations

object GetOrganizations_ResponseAdapter {
  object Data : Adapter<GetOrganizations.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrganizations.Data {
      var _organizations: List<GetOrganizations.Organization>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The unbuffered obj() is enough here because Organization never calls rewind on the
          // reader.
          0 -> _organizations = Organization.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent "organizations" key makes missingField throw instead of returning Data.
      return GetOrganizations.Data(
        organizations = _organizations ?: missingField(reader, "organizations")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizations.Data) {
      writer.name("organizations")
      Organization.obj().list().toJson(writer, customScalarAdapters, value.organizations)
    }

    val RESPONSE_NAMES: List<String> = listOf("organizations")
  }

  object Organization : Adapter<GetOrganizations.Organization> {
    /**
     * selectName returns the key's position in RESPONSE_NAMES, so JSON key order does not matter.
     * For example, {"zip":"1","id":"a"} sets zip through branch 5 and then id through branch 0.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrganizations.Organization {
      var id: String? = null
      var name: String? = null
      var address: String? = null
      var city: String? = null
      var state: String? = null
      var zip: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> zip = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The elvis checks run in argument order. An element that lacks both "city" and "zip"
      // therefore fails with missingField for "city" first.
      return GetOrganizations.Organization(
        id = id ?: missingField(reader, "id"),
        name = name ?: missingField(reader, "name"),
        address = address ?: missingField(reader, "address"),
        city = city ?: missingField(reader, "city"),
        state = state ?: missingField(reader, "state"),
        zip = zip ?: missingField(reader, "zip")
      )
    }

    /**
     * Writes all six fields in the same order as RESPONSE_NAMES. The enclosing braces come from
     * the obj() wrapper used by Data.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrganizations.Organization) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("address")
      StringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("city")
      StringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      StringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zip")
      StringAdapter.toJson(writer, customScalarAdapters, value.zip)
    }

    /**
     * The branch numbers in fromJson are positions in this list. Reordering or inserting a name
     * here means renumbering those branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "address", "city", "state", "zip")
  }
}
