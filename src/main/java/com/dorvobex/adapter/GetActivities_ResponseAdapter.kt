/*
 * Converts the JSON response of the GetActivities query into GetActivities.Data and back by
 * nesting three adapters. Data reads the optional "baby" object, Baby reads its required
 * "activities" array, and each Activity reads its own fields and then the BabyActivityDetails
 * fragment from the same object. Activity has to be wrapped with obj(true) so that each object is
 * buffered, because it rewinds the reader to read the object a second time. Writing follows the
 * same nesting, with fields written by name into objects opened by the obj() wrappers.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.dorvobex.GetActivities
import com.dorvobex.fragment.BabyActivityDetailsImpl_ResponseAdapter
import com.dorvobex.type.BabyActivityType
import com.dorvobex.type.adapter.BabyActivityType_ResponseAdapter

public object GetActivities_ResponseAdapter {
  public object Activity : Adapter<GetActivities.Activity> {
    /**
     * selectName returns an index into this list, so the order matters: 0 is __typename and 1 is
     * type in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivities.Activity {
      var __typename: String? = null
      var type: BabyActivityType? = null
      // selectName skips keys not in RESPONSE_NAMES and returns -1 once the object has no more of
      // them, which ends the loop; a repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->
              type = BabyActivityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the fragment fields from the start of the same object
      reader.rewind()
      // The fragment adapter sees the whole buffered object, including __typename and type, and
      // picks out its own fields. This works only because callers wrap Activity with obj(true).
      val babyActivityDetails = BabyActivityDetailsImpl_ResponseAdapter.BabyActivityDetails.fromJson(reader,
          customScalarAdapters)

      // missingField throws when a required key was absent, so a response lacking __typename or
      // type fails here instead of producing an Activity with null fields.
      return GetActivities.Activity(
        __typename = __typename ?: missingField(reader, "__typename"),
        type = type ?: missingField(reader, "type"),
        babyActivityDetails = babyActivityDetails
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivities.Activity
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("type")
      BabyActivityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      // The fragment's fields go straight into the current object after type, so the JSON stays
      // flat instead of being nested under a babyActivityDetails key.
      BabyActivityDetailsImpl_ResponseAdapter.BabyActivityDetails.toJson(writer, customScalarAdapters,
          value.babyActivityDetails)
    }
  }

  public object Baby : Adapter<GetActivities.Baby> {
    public val RESPONSE_NAMES: List<String> = listOf("activities")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivities.Baby {
      var activities: List<GetActivities.Activity>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              activities = Activity.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetActivities.Baby(
        activities = activities ?: missingField(reader, "activities")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivities.Baby
    ) {
      writer.name("activities")
      Activity.obj(true).list().toJson(writer, customScalarAdapters, value.activities)
    }
  }

  public object Data : Adapter<GetActivities.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("baby")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetActivities.Data {
      var baby: GetActivities.Baby? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Baby is wrapped without buffering because its fromJson does not rewind. nullable()
          // turns a JSON null into null, and an absent key also leaves baby null because no
          // missingField check follows.
          0 -> baby = Baby.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetActivities.Data(
        baby = baby
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetActivities.Data
    ) {
      writer.name("baby")
      Baby.obj().nullable().toJson(writer, customScalarAdapters, value.baby)
    }
  }
}
