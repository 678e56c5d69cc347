/*
 * Converts the SignUpEmail operation's JSON response to and from its Kotlin data classes, using
 * Apollo's streaming JsonReader and JsonWriter. Data reads the "signUp" object through SignUp,
 * which reads "me" through Me and "tokens" through Tokens. Parsing walks the nesting from the top
 * down, and each adapter hands a fully built value back to its parent. Me scans its object for
 * "__typename", then rewinds and lets UserImpl_ResponseAdapter read the user fields from that same
 * object. Writing follows the same path, emitting each field name before handing off the value.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName",
        "RemoveEmptyPrimaryConstructor", "unused", "DEPRECATION")

package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dorvobex.fragment.UserImpl_ResponseAdapter

object SignUpEmail_ResponseAdapter {

  object Data : Adapter<com.dorvobex.SignUpEmail.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.SignUpEmail.Data {
      var _signUp: com.dorvobex.SignUpEmail.SignUp? = null

      while (true) {
        // selectName gives the position of the next key within RESPONSE_NAMES, and any result
        // other than 0 leaves the loop. A repeated "signUp" key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _signUp = SignUp.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField returns Nothing, so a response without "signUp" stops the parse with an error
      // instead of building Data around a null.
      return com.dorvobex.SignUpEmail.Data(
        signUp = _signUp ?: missingField(reader, "signUp")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.SignUpEmail.Data) {
      writer.name("signUp")
      SignUp.obj().toJson(writer, customScalarAdapters, value.signUp)
    }

    /**
     * Each name's index in this list is the number matched by the when in fromJson, so reordering
     * or adding names means updating both.
     */
    val RESPONSE_NAMES: List<String> = listOf("signUp")
  }

  object SignUp : Adapter<com.dorvobex.SignUpEmail.SignUp> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.SignUpEmail.SignUp {
      var _me: com.dorvobex.SignUpEmail.Me? = null
      var _tokens: com.dorvobex.SignUpEmail.Tokens? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Me is wrapped with obj(true), the buffered form, because Me.fromJson rewinds the
          // reader to read the same object a second time.
          0 -> _me = Me.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _tokens = Tokens.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dorvobex.SignUpEmail.SignUp(
        me = _me ?: missingField(reader, "me"),
        tokens = _tokens ?: missingField(reader, "tokens")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.SignUpEmail.SignUp) {
      writer.name("me")
      Me.obj(true).toJson(writer, customScalarAdapters, value.me)
      writer.name("tokens")
      Tokens.obj().toJson(writer, customScalarAdapters, value.tokens)
    }

    val RESPONSE_NAMES: List<String> = listOf("me", "tokens")
  }

  object Me : Adapter<com.dorvobex.SignUpEmail.Me> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.SignUpEmail.Me {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Goes back to the start of the current object so User can scan all of its keys, including
      // any before "__typename". This works only because the caller wrapped Me in obj(true).
      reader.rewind()
      val me = UserImpl_ResponseAdapter.User.fromJson(reader, customScalarAdapters)
      return com.dorvobex.SignUpEmail.Me(
        __typename = _typename ?: missingField(reader, "__typename"),
        user = me
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.SignUpEmail.Me) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields follow "__typename" in the same JSON object, with no nested name,
      // matching the flat object that fromJson reads.
      UserImpl_ResponseAdapter.User.toJson(writer, customScalarAdapters, value.user)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Tokens : Adapter<com.dorvobex.SignUpEmail.Tokens> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dorvobex.SignUpEmail.Tokens {
      // Typed Any because AnyAdapter decodes whatever JSON value the field holds.
      var _accessToken: Any? = null
      var _refreshToken: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessToken = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _refreshToken = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dorvobex.SignUpEmail.Tokens(
        accessToken = _accessToken ?: missingField(reader, "accessToken"),
        refreshToken = _refreshToken ?: missingField(reader, "refreshToken")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dorvobex.SignUpEmail.Tokens) {
      writer.name("accessToken")
      AnyAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("refreshToken")
      AnyAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }

    val RESPONSE_NAMES: List<String> = listOf("accessToken", "refreshToken")
  }
}
