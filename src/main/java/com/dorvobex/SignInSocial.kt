/*
 * Defines a GraphQL mutation that signs a user in or up through a provider. It sends one
 * SignInUpWithProviderInput and reads back the user's profile and a token pair. id(), document()
 * and name() return the companion constants, serializeVariables writes the input, and adapter()
 * decodes the reply into Data, whose nested classes mirror the selection set in
 * OPERATION_DOCUMENT.
 */
package com.dorvobex

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dorvobex.adapter.SignInSocial_ResponseAdapter
import com.dorvobex.adapter.SignInSocial_VariablesAdapter
import com.dorvobex.fragment.User
import com.dorvobex.selections.SignInSocialSelections
import com.dorvobex.type.SignInUpWithProviderInput

data class SignInSocial(
    val input: SignInUpWithProviderInput,
) : Mutation<SignInSocial.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Writes the constructor's input as the $input variable through the generated variables
        // adapter, and passes withDefaultValues on as given.
        SignInSocial_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> = SignInSocial_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = com.dorvobex.type.Mutation.type)
            .selections(SignInSocialSelections.__root)
            .build()

    data class Data(val signInUpWithProvider: SignInUpWithProvider) : Mutation.Data

        data class SignInUpWithProvider(val me: Me, val tokens: Tokens)

            /**
             * Carries __typename, which is requested alongside the User fragment, and holds that
             * fragment's email, id, name and phone fields in user.
             */
            data class Me(val __typename: String, val user: User)

                /**
                 * Token values are typed Any, so callers must check their runtime type before
                 * using them.
                 */
                data class Tokens(val accessToken: Any, val refreshToken: Any)

    companion object {
        const val OPERATION_ID: String =
            "172e751766004a7e2d995c4b9bfc8e81d5f70275b20e75a733bcd10b14b395e0"

        val OPERATION_DOCUMENT: String =
            "mutation SignInSocial(${'$'}input: SignInUpWithProviderInput!) { signInUpWithProvider(input: ${'$'}input) { me { __typename ...User } tokens { accessToken refreshToken } } }  fragment User on User { email id name phone }"

        const val OPERATION_NAME: String = "SignInSocial"
    }
}
