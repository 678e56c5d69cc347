/*
 * Parses and writes the DeleteActivity operation result. Data holds one deleteBabyActivity object,
 * and DeleteBabyActivity handles that object's id string and type value. Data.fromJson hands the
 * nested object to DeleteBabyActivity through obj(), which opens and closes the JSON object around
 * the nested reads, and toJson follows the same path. Both adapters treat every listed field as
 * required.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dorvobex.DeleteActivity
import com.dorvobex.type.BabyActivityType
import com.dorvobex.type.adapter.BabyActivityType_ResponseAdapter

public object DeleteActivity_ResponseAdapter {
  public object Data : Adapter<DeleteActivity.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("deleteBabyActivity")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteActivity.Data {
      var _deleteBabyActivity: DeleteActivity.DeleteBabyActivity? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps DeleteBabyActivity so the nested braces are consumed here, because
          // DeleteBabyActivity.fromJson itself only reads names and values.
          0 -> _deleteBabyActivity = DeleteBabyActivity.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteActivity.Data(
        deleteBabyActivity = _deleteBabyActivity ?: missingField(reader, "deleteBabyActivity")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteActivity.Data,
    ) {
      writer.name("deleteBabyActivity")
      DeleteBabyActivity.obj().toJson(writer, customScalarAdapters, value.deleteBabyActivity)
    }
  }

  public object DeleteBabyActivity : Adapter<DeleteActivity.DeleteBabyActivity> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteActivity.DeleteBabyActivity {
      var _id: String? = null
      var _type: BabyActivityType? = null
      while (true) {
        // selectName returns the position in RESPONSE_NAMES, so 0 is id and 1 is type whatever
        // order they have in the JSON.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = BabyActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"id": "a1"} with no type, _type stays null and missingField raises an error naming
      // "type", so a partial object never becomes a DeleteBabyActivity.
      return DeleteActivity.DeleteBabyActivity(
        id = _id ?: missingField(reader, "id"),
        type = _type ?: missingField(reader, "type")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteActivity.DeleteBabyActivity,
    ) {
      // Keys are always written in a fixed order, id then type, whatever order they were read in.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("type")
      BabyActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
