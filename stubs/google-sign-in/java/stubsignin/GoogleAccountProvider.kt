// Stands in for the Google account picker of Play services (androidx.credentials' play-services
// provider, not served, and a sign-in service that can't run here). androidx.credentials finds it
// through the CREDENTIAL_PROVIDER_KEY meta-data of GoogleAccountProvider.Holder in the manifest.
// It answers a Google ID token request with the account that `account` names, as the picker does
// when that account is chosen; with no account the picker counts as cancelled. The ID token is an
// unsigned JWT, the form the stub server's provider check accepts.
package stubsignin

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.json.JSONObject
import java.util.concurrent.Executor

class GoogleAccountProvider(private val context: Context) : CredentialProvider {
    companion object {
        /** The e-mail of the account the user picks; null when the picker is dismissed. */
        @Volatile
        var account: String? = null
    }

    /** Carries the manifest meta-data that names the provider; it is never started. */
    class Holder : Service() {
        override fun onBind(intent: Intent?) = null
    }

    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
    ) {
        val email = account
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
        if (email == null || option == null) {
            executor.execute { callback.onError(GetCredentialCancellationException("No account was picked")) }
            return
        }
        val name = email.substringBefore('@')
        val claims = JSONObject().put("sub", "google-$email").put("email", email).put("name", name)
            .put("aud", option.serverClientId)
        val idToken = listOf(JSONObject().put("alg", "none"), claims).joinToString(".", postfix = ".") {
            Base64.encodeToString(it.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        }
        val credential = GoogleIdTokenCredential.Builder().setId(email).setIdToken(idToken).setDisplayName(name).build()
        executor.execute {
            callback.onResult(GetCredentialResponse(CustomCredential(credential.type, credential.data)))
        }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException()) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>
    ) {
        executor.execute { callback.onResult(null) }
    }
}
