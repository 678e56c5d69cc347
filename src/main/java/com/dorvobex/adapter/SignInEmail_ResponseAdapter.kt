/*
 * Converts the JSON response of the SignInEmail operation to and from typed objects through nested
 * adapters: Data reads the signIn object with SignIn, which reads me with Me and tokens with
 * Tokens. Each fromJson loops over keys matched by selectName against its RESPONSE_NAMES and then
 * calls missingField for any required field still null. Me reads its object twice, first for
 * __typename and then, after a rewind, for the User fragment fields. Each toJson writes its fields
 * in a fixed order.
 */
package com.dorvobex.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.dorvobex.SignInEmail
import com.dorvobex.fragment.UserImpl_ResponseAdapter

@Suppress(
  "RedundantVisibilityModifier",
  "UNUSED_PARAMETER",
  "LocalVariableName",
  "FunctionName",
  "RegExpRedundantEscape",
  "PropertyName",
  "RemoveRedundantQualifierName"
)
public object SignInEmail_ResponseAdapter {
  public object Data : Adapter<SignInEmail.Data> {
    /**
     * selectName returns the position in this list, so "signIn" is case 0 in the when below; the
     * order must stay in step with those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("signIn")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInEmail.Data {
      var _signIn: SignInEmail.SignIn? = null
      loop@ while (true) {
        // Any result other than a listed index ends the loop; a repeated key just overwrites the
        // earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _signIn = SignIn.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A response where signIn is absent or decoded as null fails in missingField instead of
      // yielding a Data.
      return SignInEmail.Data(
        signIn = _signIn ?: missingField(reader, "signIn")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignInEmail.Data) {
      // Only the name/value pair is written; the enclosing object is opened by whoever calls this
      // adapter.
      writer.name("signIn")
      SignIn.obj().toJson(writer, customScalarAdapters, value.signIn)
    }
  }

  public object SignIn : Adapter<SignInEmail.SignIn> {
    /**
     * "me" is index 0 and "tokens" index 1; they may arrive in either order in the JSON.
     */
    public val RESPONSE_NAMES: List<String> = listOf("me", "tokens")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInEmail.SignIn {
      var _me: SignInEmail.Me? = null
      var _tokens: SignInEmail.Tokens? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the me object so that Me.fromJson can rewind and read it again;
          // tokens needs only one pass and uses plain obj().
          0 -> _me = Me.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _tokens = Tokens.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both fields are required, and missingField reports the first one found null.
      return SignInEmail.SignIn(
        me = _me ?: missingField(reader, "me"),
        tokens = _tokens ?: missingField(reader, "tokens")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignInEmail.SignIn) {
      writer.name("me")
      Me.obj(true).toJson(writer, customScalarAdapters, value.me)
      writer.name("tokens")
      Tokens.obj().toJson(writer, customScalarAdapters, value.tokens)
    }
  }

  public object Me : Adapter<SignInEmail.Me> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInEmail.Me {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the User fragment fields
      reader.rewind()
      // The rewind relies on the buffered reader that obj(true) supplies in SignIn; the fragment
      // adapter then reads every User field from the start of the same object.
      val user = UserImpl_ResponseAdapter.User.fromJson(reader, customScalarAdapters)
      return SignInEmail.Me(
        `__typename` = _typename ?: missingField(reader, "__typename"),
        user = user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignInEmail.Me) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same JSON object right after __typename, with no key of their
      // own, mirroring the two-pass read.
      UserImpl_ResponseAdapter.User.toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object Tokens : Adapter<SignInEmail.Tokens> {
    /**
     * Both tokens are read with AnyAdapter and kept as Any, so no check is made on their JSON
     * shape.
     */
    public val RESPONSE_NAMES: List<String> = listOf("accessToken", "refreshToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInEmail.Tokens {
      var _accessToken: Any? = null
      var _refreshToken: Any? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _accessToken = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _refreshToken = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Either token that is absent or null makes missingField fail the whole decode.
      return SignInEmail.Tokens(
        accessToken = _accessToken ?: missingField(reader, "accessToken"),
        refreshToken = _refreshToken ?: missingField(reader, "refreshToken")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignInEmail.Tokens) {
      writer.name("accessToken")
      AnyAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("refreshToken")
      AnyAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }
}
