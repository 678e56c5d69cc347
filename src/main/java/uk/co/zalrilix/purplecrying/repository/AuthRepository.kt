/*
 * Wraps the authentication GraphQL operations sent through Service.purple and turns each result
 * into a PurpleGraphQLResponse. A response with errors becomes Error with the first error message,
 * or an empty string if that message is null. Otherwise it becomes Success, and an exception
 * during the call gives null. Email and social sign-in and sign-up write the access token, refresh
 * token and user into AuthPref and UserPref. refreshToken later reads that refresh token to
 * replace AuthPref.token.
 */
package uk.co.zalrilix.purplecrying.repository

import com.apollographql.apollo.api.Optional
import com.dorvobex.ChangePassword
import com.dorvobex.RecoverAccessCode
import com.dorvobex.RefreshAccessToken
import com.dorvobex.RequestPasswordReset
import com.dorvobex.SignInEmail
import com.dorvobex.SignInSocial
import com.dorvobex.SignUpEmail
import com.dorvobex.VerifyAccessCode
import com.dorvobex.type.ChangePasswordInput
import com.dorvobex.type.RecoverAccessCodeInput
import com.dorvobex.type.SignInInput
import com.dorvobex.type.SignInProvider
import com.dorvobex.type.SignInUpWithProviderInput
import com.dorvobex.type.SignUpInput
import com.dorvobex.type.VerifyAccessCodeInput

import kotlinx.coroutines.sync.Mutex

import uk.co.zalrilix.purplecrying.models.PurpleGraphQLResponse
import uk.co.zalrilix.purplecrying.preferences.AuthPref
import uk.co.zalrilix.purplecrying.preferences.UserPref
import uk.co.zalrilix.purplecrying.services.Service

class AuthRepository {

    companion object {
        // Shared across instances so only one token refresh runs at a time
        private val mutex = Mutex()
    }

    /**
     * Returns true only when the server sends back an access token, which then overwrites
     * AuthPref.token. It returns false when no refresh token is stored, when the response has no
     * token, or when the call throws.
     */
    suspend fun refreshToken(): Boolean {
        // The lock is taken before the try, so the finally block only unlocks a mutex this call
        // actually holds.
        mutex.lock()
        return try {
            // This early return, and the one below, still pass through the finally block, so the
            // mutex is released on every exit path.
            val refreshToken = AuthPref.refreshToken ?: return false
            val response = Service.purple.mutation(RefreshAccessToken(refreshToken))
                .execute()
            return response.data?.refreshAccessToken?.accessToken?.let {
                AuthPref.token = it.toString()
                true
            } ?: run { false }
        } catch (exception: Exception) {
            false
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Yields Success(false) both when the code is invalid and when the data or the isValid field
     * is missing.
     */
    suspend fun verifyAccessCode(accessCode: String): PurpleGraphQLResponse<Boolean>? {
        return try {
            val response =
                Service.purple.query(VerifyAccessCode(VerifyAccessCodeInput(accessCode)))
                    .execute()
            // If the response has errors, they win over any partial data it may also carry, and
            // only the first message is kept.
            if (response.hasErrors()) {
                PurpleGraphQLResponse.Error(response.errors?.first()?.message ?: "")
            } else {
                PurpleGraphQLResponse.Success(response.data?.verifyAccessCode?.isValid ?: false)
            }
        } catch (exception: Exception) {
            // Returning null lets callers tell a thrown failure, such as a network error, apart
            // from an Error the server reported.
            null
        }
    }

    suspend fun signUpEmail(
        email: String,
        password: String,
        accessCode: String
    ): PurpleGraphQLResponse<SignUpEmail.Tokens?>? {
        return try {
            val input = SignUpInput(
                email,
                password,
                accessCode
            )
            val response = Service.purple.mutation(SignUpEmail(input)).execute()
            if (response.hasErrors()) {
                PurpleGraphQLResponse.Error(response.errors?.first()?.message ?: "")
            } else {
                PurpleGraphQLResponse.Success(response.data.tokens())
            }
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Runs as a side effect while the Success is built. If data, signUp or tokens is null, the
     * stored tokens and user are overwritten with null rather than left as they were.
     */
    private fun SignUpEmail.Data?.tokens(): SignUpEmail.Tokens? {
        AuthPref.token = this?.signUp?.tokens?.accessToken?.toString()
        AuthPref.refreshToken = this?.signUp?.tokens?.refreshToken?.toString()
        UserPref.user = this?.signUp?.me?.user
        return this?.signUp?.tokens
    }

    suspend fun signIn(
        email: String,
        password: String
    ): PurpleGraphQLResponse<Boolean>? {
        return try {
            val input = SignInInput(email, password)
            val response = Service.purple.mutation(SignInEmail(input)).execute()
            if (response.hasErrors()) {
                PurpleGraphQLResponse.Error(response.errors?.first()?.message ?: "")
            } else {
                PurpleGraphQLResponse.Success(response.data.signIn())
            }
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Stores the tokens and user the same way as sign-up. It returns true whenever the response
     * had no errors, even if the tokens were absent and null was stored.
     */
    private fun SignInEmail.Data?.signIn(): Boolean {
        AuthPref.token = this?.signIn?.tokens?.accessToken?.toString()
        AuthPref.refreshToken = this?.signIn?.tokens?.refreshToken?.toString()
        UserPref.user = this?.signIn?.me?.user
        return true
    }

    suspend fun requestPasswordReset(email: String): PurpleGraphQLResponse<Boolean>? {
        return try {
            val response = Service.purple.mutation(RequestPasswordReset(email)).execute()
            if (response.hasErrors()) {
                PurpleGraphQLResponse.Error(response.errors?.first()?.message ?: "")
            } else {
                PurpleGraphQLResponse.Success(response.data.requestPasswordReset())
            }
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Reports whether the reset email was sent, with false when the field is missing.
     */
    private fun RequestPasswordReset.Data?.requestPasswordReset() =
        this?.requestPasswordReset?.emailSent ?: false

    suspend fun signInSocial(token: String?, signInProvider: SignInProvider, accessCode: String? = null): PurpleGraphQLResponse<Boolean>? {
        // A null provider token returns null before any request is made, the same result as a
        // thrown failure.
        token ?: run { return null }
        return try {
            val response =
                Service.purple.mutation(SignInSocial(
                    SignInUpWithProviderInput(
                        signInProvider,
                        token,
                        accessCode = Optional.presentIfNotNull(accessCode)
                    )
                ))
                    .execute()
            if (response.hasErrors()) {
                PurpleGraphQLResponse.Error(response.errors?.first()?.message ?: "")
            } else {
                PurpleGraphQLResponse.Success(response.data.signInSocial())
            }
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Stores tokens and the user from signInUpWithProvider and always returns true, as the email
     * sign-in path does.
     */
    private fun SignInSocial.Data?.signInSocial(): Boolean {
        AuthPref.token = this?.signInUpWithProvider?.tokens?.accessToken?.toString()
        AuthPref.refreshToken = this?.signInUpWithProvider?.tokens?.refreshToken?.toString()
        UserPref.user = this?.signInUpWithProvider?.me?.user
        return true
    }

    suspend fun requestRecoveryCode(
        email: String,
        organizationId: String
    ): PurpleGraphQLResponse<Boolean>? {
        return try {
            val input = RecoverAccessCodeInput(email, organizationId)
            val response = Service.purple.mutation(RecoverAccessCode(input)).execute()
            if (response.hasErrors()) {
                PurpleGraphQLResponse.Error(response.errors?.first()?.message ?: "")
            } else {
                PurpleGraphQLResponse.Success(response.data.recoverAccessCode())
            }
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Maps a missing data object or a missing emailSent field to false.
     */
    private fun RecoverAccessCode.Data?.recoverAccessCode() =
        this?.recoverAccessCode?.emailSent ?: false

    suspend fun changePassword(
        currentPassword: String,
        newPassword: String
    ): PurpleGraphQLResponse<Boolean>? {
        return try {
            val input = ChangePasswordInput(currentPassword, newPassword)
            val response = Service.purple.mutation(ChangePassword(input)).execute()
            if (response.hasErrors()) {
                PurpleGraphQLResponse.Error(response.errors?.first()?.message ?: "")
            } else {
                // A missing changePassword field becomes Success(false), not an Error.
                PurpleGraphQLResponse.Success(response.data?.changePassword ?: false)
            }
        } catch (exception: Exception) {
            null
        }
    }
}
