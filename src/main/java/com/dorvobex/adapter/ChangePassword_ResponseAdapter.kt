/*
 * Converts the ChangePassword result to and from ChangePassword.Data, whose single field is the
 * changePassword boolean. fromJson reads names inside an object the caller has already opened, and
 * toJson writes one name-value pair into an open object.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.dorvobex.ChangePassword

public object ChangePassword_ResponseAdapter {
  public object Data : Adapter<ChangePassword.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("changePassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePassword.Data {
      var _changePassword: Boolean? = null
      while (true) {
        // For {"changePassword": true} the loop stores true and the next selectName ends it. For
        // {} the loop ends at once, _changePassword stays null, and missingField raises an error.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _changePassword = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangePassword.Data(
        changePassword = _changePassword ?: missingField(reader, "changePassword")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ChangePassword.Data,
    ) {
      writer.name("changePassword")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.changePassword)
    }
  }
}
