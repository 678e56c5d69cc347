/*
 * Defines a GraphQL mutation that signs a user in with one SignInInput and reads back the user's
 * profile and a token pair. id(), document() and name() return the companion constants,
 * serializeVariables writes the input, and adapter() decodes the reply into Data and its nested
 * classes, which mirror the selection set.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.SignInEmail_ResponseAdapter
import com.dorvobex.adapter.SignInEmail_VariablesAdapter
import com.dorvobex.fragment.User
import com.dorvobex.selections.SignInEmailSelections
import com.dorvobex.type.SignInInput

data class SignInEmail(
    val signInInput: SignInInput,
) : Mutation<SignInEmail.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Writes signInInput as the $signInInput variable through the generated variables adapter,
        // and passes withDefaultValues on unchanged.
        SignInEmail_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = SignInEmail_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.dorvobex.type.Mutation.type)
            .selections(SignInEmailSelections.__root)
            .build()

    data class Data(val signIn: SignIn) : Mutation.Data

        data class SignIn(val me: Me, val tokens: Tokens)

            data class Me(val __typename: String, val user: User)

                /**
                 * Both tokens are typed Any, so callers must check their runtime type before using
                 * them.
                 */
                data class Tokens(val accessToken: Any, val refreshToken: Any)

    companion object {
        const val OPERATION_ID: String =
            "1afde6a17a8fd8d89f9d659bee832b61e00ff09b2dbf9c798f821277a1f60972"

        /**
         * ${'$'} puts a literal dollar sign in the text, because a bare dollar sign would start a
         * Kotlin string template.
         */
        val OPERATION_DOCUMENT: String =
            "mutation SignInEmail(${'$'}signInInput: SignInInput!) { signIn(input: ${'$'}signInInput) { me { __typename ...User } tokens { accessToken refreshToken } } }  fragment User on User { email id name phone }"

        const val OPERATION_NAME: String = "SignInEmail"
    }
}
