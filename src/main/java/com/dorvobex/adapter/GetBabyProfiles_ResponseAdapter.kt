/*
 * Converts the GetBabyProfiles response between JSON and GetBabyProfiles.Data. Data reads the
 * "babies" array and hands each element to Baby. Baby reads only "__typename" itself, then rewinds
 * the same element so BabyProfileImpl_ResponseAdapter can read the profile fields from the start.
 * The rewind works only because Data wraps Baby with obj(true), which buffers each element before
 * Baby sees it.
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
import com.dorvobex.GetBabyProfiles
import com.dorvobex.fragment.BabyProfile
import com.dorvobex.fragment.BabyProfileImpl_ResponseAdapter

object GetBabyProfiles_ResponseAdapter {
  object Data : Adapter<GetBabyProfiles.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBabyProfiles.Data {
      var _babies: List<GetBabyProfiles.Baby>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any selectName result other than 0 ends the loop. list() parses the JSON array element
          // by element, and each element goes through the buffered obj(true) wrapper.
          0 -> _babies = Baby.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "babies" never appeared, missingField throws rather than building Data with a null
      // list.
      return GetBabyProfiles.Data(
        babies = _babies ?: missingField(reader, "babies")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBabyProfiles.Data) {
      writer.name("babies")
      // obj(true) writes the braces around each element, so Baby.toJson only has to write the
      // fields.
      Baby.obj(true).list().toJson(writer, customScalarAdapters, value.babies)
    }

    val RESPONSE_NAMES: List<String> = listOf("babies")
  }

  object Baby : Adapter<GetBabyProfiles.Baby> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBabyProfiles.Baby {
      var __typename: String? = null
      var babyProfile : BabyProfile? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break
        }
      }
      // Re-read the same object to parse the fragment fields
      reader.rewind()
      // After the rewind this adapter reads the same element from its first key, so the fragment
      // fields and "__typename" come from one object.
      babyProfile = BabyProfileImpl_ResponseAdapter.BabyProfile.fromJson(reader, customScalarAdapters)
      // Only __typename is required here; babyProfile is passed on as whatever the fragment
      // adapter returned.
      return GetBabyProfiles.Baby(
        __typename = __typename ?: missingField(reader, "__typename"),
        babyProfile = babyProfile
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBabyProfiles.Baby) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after "__typename", matching how
      // fromJson read both from one element.
      BabyProfileImpl_ResponseAdapter.BabyProfile.toJson(writer, customScalarAdapters, value.babyProfile)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
