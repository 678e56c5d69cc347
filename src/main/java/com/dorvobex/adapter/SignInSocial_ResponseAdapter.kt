/*
 * Converts the JSON response of the SignInSocial operation to and from typed objects: Data reads
 * signInUpWithProvider, whose adapter reads me and tokens through Me and Tokens. Each fromJson
 * matches keys against its RESPONSE_NAMES with selectName, stores the values it recognizes, and
 * calls missingField for any required field left null. Me takes two passes over one buffered JSON
 * object, reading __typename and then rewinding to hand the whole object to the User fragment
 * adapter. The toJson methods emit fields in a fixed order, and Me writes fragment fields into its
 * own object.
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
import com.dorvobex.SignInSocial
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
public object SignInSocial_ResponseAdapter {
  public object Data : Adapter<SignInSocial.Data> {
    /**
     * The position in this list is the index selectName returns, so "signInUpWithProvider" is case
     * 0 in the branch below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("signInUpWithProvider")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInSocial.Data {
      var _signInUpWithProvider: SignInSocial.SignInUpWithProvider? = null
      // Reading stops once selectName gives a result outside the listed indexes; a key seen twice
      // keeps its last value.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _signInUpWithProvider = SignInUpWithProvider.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // An absent or null signInUpWithProvider makes missingField fail the decode rather than
      // produce a partial Data.
      return SignInSocial.Data(
        signInUpWithProvider = _signInUpWithProvider ?: missingField(reader, "signInUpWithProvider")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignInSocial.Data) {
      writer.name("signInUpWithProvider")
      SignInUpWithProvider.obj().toJson(writer, customScalarAdapters, value.signInUpWithProvider)
    }
  }

  public object SignInUpWithProvider : Adapter<SignInSocial.SignInUpWithProvider> {
    /**
     * selectName maps "me" to 0 and "tokens" to 1, whichever order the keys arrive in.
     */
    public val RESPONSE_NAMES: List<String> = listOf("me", "tokens")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInSocial.SignInUpWithProvider {
      var _me: SignInSocial.Me? = null
      var _tokens: SignInSocial.Tokens? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // me is wrapped with obj(true) so its object is buffered and Me can rewind over it;
          // tokens is read once and needs no buffering.
          0 -> _me = Me.obj(true).fromJson(reader, customScalarAdapters)
          1 -> _tokens = Tokens.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both me and tokens are required; if either is absent or null, missingField fails the
      // decode.
      return SignInSocial.SignInUpWithProvider(
        me = _me ?: missingField(reader, "me"),
        tokens = _tokens ?: missingField(reader, "tokens")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SignInSocial.SignInUpWithProvider
    ) {
      writer.name("me")
      // Me is written with the same obj(true) wrapping used when reading, keeping both directions
      // symmetric.
      Me.obj(true).toJson(writer, customScalarAdapters, value.me)
      writer.name("tokens")
      Tokens.obj().toJson(writer, customScalarAdapters, value.tokens)
    }
  }

  public object Me : Adapter<SignInSocial.Me> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInSocial.Me {
      var _typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Read the same object again for the User fragment fields
      reader.rewind()
      // This second pass starts from the beginning of the buffered me object, so the fragment
      // adapter sees every field, including __typename, again.
      val user = UserImpl_ResponseAdapter.User.fromJson(reader, customScalarAdapters)
      return SignInSocial.Me(
        `__typename` = _typename ?: missingField(reader, "__typename"),
        user = user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignInSocial.Me) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The User fragment's fields are appended inside the same object after __typename instead of
      // under a separate key.
      UserImpl_ResponseAdapter.User.toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object Tokens : Adapter<SignInSocial.Tokens> {
    /**
     * accessToken is index 0 and refreshToken index 1 in the selectName results handled below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("accessToken", "refreshToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignInSocial.Tokens {
      var _accessToken: Any? = null
      var _refreshToken: Any? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps each token as Any in whatever JSON shape it arrives, with no type
          // check.
          0 -> _accessToken = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _refreshToken = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing or null token value fails the decode through missingField.
      return SignInSocial.Tokens(
        accessToken = _accessToken ?: missingField(reader, "accessToken"),
        refreshToken = _refreshToken ?: missingField(reader, "refreshToken")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignInSocial.Tokens) {
      writer.name("accessToken")
      AnyAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("refreshToken")
      AnyAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
    }
  }
}
