/*
 * Signs in with Google through Credential Manager, requesting a Google ID token for the server
 * client id held in resources, and returns the parsed credential. getAuthToken builds the request
 * and suspends on getCredential, then passes the response to handleSignIn. handleSignIn accepts
 * only a CustomCredential of the Google ID token type. Every failure along this path, such as no
 * credential, a cancelled prompt, an unexpected type or a bad token, is logged with Timber and
 * ends in null.
 */
package uk.co.zalrilix.purplecrying.repository

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import timber.log.Timber
import uk.co.zalrilix.purplecrying.R

class GoogleRepository {
    suspend fun getAuthToken(context: Context): GoogleIdTokenCredential? {
        // Passing false offers every Google account on the device, not only accounts already used
        // with this app.
        val googleIdRequest =
            GetGoogleIdOption.Builder().setServerClientId(context.getString(R.string.google_client_id))
                .setFilterByAuthorizedAccounts(false).build()

        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdRequest).build()

        val result: GetCredentialResponse
        // getCredential throws when the user cancels or no matching credential exists; that case
        // returns null at once.
        try {
            result = CredentialManager.create(context)
                .getCredential(
                    request = request,
                    context = context
                )
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }

        // handleSignIn catches its own parsing error, so this outer catch turns any other
        // exception it throws into null.
        return try {
            handleSignIn(result)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    private fun handleSignIn(result: GetCredentialResponse): GoogleIdTokenCredential? {
        // Handle the successfully returned credential.
        val credential = result.credential
        // This stays null unless parsing succeeds, so every other branch returns null.
        var googleIdTokenCredential: GoogleIdTokenCredential? = null
        when (credential) {

            // GoogleIdToken credential
            is CustomCredential -> {
                // A CustomCredential can carry other types; only the Google ID token type is
                // parsed here.
                if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                    try {
                        // createFrom builds the credential from the data Bundle and throws
                        // GoogleIdTokenParsingException when that data is malformed.
                        googleIdTokenCredential = GoogleIdTokenCredential
                            .createFrom(credential.data)
                    } catch (e: GoogleIdTokenParsingException) {
                        Timber.e(e, "Received an invalid google id token response")
                    }
                } else {
                    // Catch any unrecognized custom credential type here.
                    Timber.e("Unexpected type of credential")
                }
            }
            else -> {
                // Catch any unrecognized credential type here.
                Timber.e("Unexpected type of credential")
            }
        }
        return googleIdTokenCredential
    }
}
