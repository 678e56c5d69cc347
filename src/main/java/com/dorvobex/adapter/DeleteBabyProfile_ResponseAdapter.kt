/*
 * Parses and writes the DeleteBabyProfile result, where Data's deleteBaby field is an object
 * carrying only an id string. Data reaches the nested DeleteBaby adapter through obj(), which
 * handles the nested object's braces, so DeleteBaby itself only matches names and values. Writing
 * takes the same path.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dorvobex.DeleteBabyProfile

public object DeleteBabyProfile_ResponseAdapter {
  public object Data : Adapter<DeleteBabyProfile.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteBaby")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteBabyProfile.Data {
      var _deleteBaby: DeleteBabyProfile.DeleteBaby? = null
      // The loop keeps reading while selectName matches "deleteBaby". On any other result it
      // breaks, and if _deleteBaby is still null, missingField raises an error.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteBaby = DeleteBaby.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteBabyProfile.Data(
        deleteBaby = _deleteBaby ?: missingField(reader, "deleteBaby")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteBabyProfile.Data,
    ) {
      writer.name("deleteBaby")
      DeleteBaby.obj().toJson(writer, customScalarAdapters, value.deleteBaby)
    }
  }

  public object DeleteBaby : Adapter<DeleteBabyProfile.DeleteBaby> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteBabyProfile.DeleteBaby {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"id": "b7"} this yields DeleteBaby(id = "b7"). A missing id raises an error instead
      // of producing an object without one.
      return DeleteBabyProfile.DeleteBaby(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteBabyProfile.DeleteBaby,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
