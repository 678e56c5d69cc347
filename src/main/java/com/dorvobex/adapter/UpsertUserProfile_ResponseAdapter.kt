/*
 * Reads and writes the JSON response of the user-profile upsert mutation, whose only top-level
 * field is updateUser. The Data adapter delegates that field to UpdateUser, which reads
 * __typename, rewinds the same object, and passes it to the User fragment adapter. Wrapping the
 * field in obj(true) buffers it, and that buffering makes the rewind possible.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_PARAMETER",
  "unused",
  "USELESS_CAST",
  "USELESS_IS_CHECK",
  "CAN_BE_VAL",
  "ClassName",
  "RemoveUnnecessaryParentheses"
)

package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dorvobex.UpsertUserProfile
import com.dorvobex.fragment.UserImpl_ResponseAdapter

object UpsertUserProfile_ResponseAdapter {
  object Data : Adapter<UpsertUserProfile.Data> {
    /**
     * The response field is named updateUser even though the operation is UpsertUserProfile;
     * selectName returns 0 only for that name.
     */
    val RESPONSE_NAMES = listOf("updateUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertUserProfile.Data {
      var _updateUser: UpsertUserProfile.UpdateUser? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that UpdateUser can rewind it for the fragment
          // adapter.
          0 -> _updateUser =
              UpdateUser.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If updateUser was absent, missingField raises an error naming it.
      return UpsertUserProfile.Data(
        updateUser = _updateUser ?: missingField(reader, "updateUser")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpsertUserProfile.Data) {
      writer.name("updateUser")
      UpdateUser.obj(true).toJson(writer, customScalarAdapters, value.updateUser)
    }
  }

  object UpdateUser : Adapter<UpsertUserProfile.UpdateUser> {
    val RESPONSE_NAMES = listOf("__typename")

    /**
     * Reads in two passes over one buffered object: first __typename, then after rewind() the
     * whole object again for the User fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpsertUserProfile.UpdateUser {
      var _typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind the fragment adapter would begin after __typename and could miss
      // fields that came earlier in the object.
      reader.rewind()
      val user = UserImpl_ResponseAdapter.User.fromJson(reader, customScalarAdapters)
      return UpsertUserProfile.UpdateUser(
        __typename = _typename ?: missingField(reader, "__typename"),
        user = user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpsertUserProfile.UpdateUser) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The User fragment's fields are written into the same object as __typename, not into a
      // nested one.
      UserImpl_ResponseAdapter.User.toJson(writer, customScalarAdapters, value.user)
    }
  }
}
