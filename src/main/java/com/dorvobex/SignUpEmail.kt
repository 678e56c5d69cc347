/*
 * Defines the GraphQL mutation that signs a user up from a SignUpInput and returns the new user
 * together with access and refresh tokens. Apollo calls serializeVariables to write the input,
 * sends the document, name and id, then parses the reply through adapter() into Data, SignUp, Me
 * and Tokens. rootField describes the same selections under "data" on the Mutation type.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.SignUpEmail_ResponseAdapter
import com.dorvobex.adapter.SignUpEmail_VariablesAdapter
import com.dorvobex.fragment.User
import com.dorvobex.selections.SignUpEmailSelections
import com.dorvobex.type.SignUpInput

data class SignUpEmail(
  val signUpInput: SignUpInput
) : Mutation<SignUpEmail.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Variable writing lives in the generated variables adapter, so this just hands over the
    // instance and passes withDefaultValues through unchanged.
    SignUpEmail_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = SignUpEmail_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.dorvobex.type.Mutation.type
  )
    .selections(
      selections = SignUpEmailSelections.__root
    )
    .build()

  data class Data(
    val signUp: SignUp
  ) : Mutation.Data

  data class SignUp(
    val me: Me,
    val tokens: Tokens
  )

  /**
   * The document asks for __typename before spreading ...User, so the type name sits beside the
   * User fragment, which holds email, id, name and phone.
   */
  data class Me(
    val __typename: String,
    val user: User
  )

  /**
   * Both tokens are typed Any, so callers must cast them before use.
   */
  data class Tokens(
    val accessToken: Any,
    val refreshToken: Any
  )

  companion object {
    const val OPERATION_ID: String =
        "81e214117dfa8328c3243309446cc2f0c7ee3c9d5166a5fed1747c98a1bd9ecb"

    val OPERATION_DOCUMENT: String
      get() = "mutation SignUpEmail(${'$'}signUpInput: SignUpInput!) { signUp(input: ${'$'}signUpInput) { me { __typename ...User } tokens { accessToken refreshToken } } }  fragment User on User { email id name phone }"

    const val OPERATION_NAME: String = "SignUpEmail"
  }
}
