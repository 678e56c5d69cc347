package uk.co.zalrilix.purplecrying.signin

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialNoCreateOptionException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.robolectric.Shadows.shadowOf
import java.util.Base64
import java.util.concurrent.Executor

/**
 * Stands in for Google's account picker (the Play services credential provider), which cannot run
 * here. androidx.credentials loads a provider named by a service's `CREDENTIAL_PROVIDER_KEY`
 * meta-data in the app package; [install] registers this class that way. The picker answers with a
 * Google ID token credential holding [idToken], or is cancelled when [idToken] is null.
 */
class GoogleCredentialStandIn(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {
    companion object {
        var idToken: String? = null

        fun install(context: Context) = shadowOf(context.packageManager).addOrUpdateService(ServiceInfo().apply {
            packageName = context.packageName
            name = GoogleCredentialStandIn::class.java.name
            metaData = Bundle().apply {
                putString("androidx.credentials.CREDENTIAL_PROVIDER_KEY", GoogleCredentialStandIn::class.java.name)
            }
        })

        /** An unsigned provider token, as the stub server accepts it. */
        fun unsignedJwt(sub: String, email: String, name: String): String {
            val b64 = { s: String -> Base64.getUrlEncoder().withoutPadding().encodeToString(s.toByteArray()) }
            return b64("""{"alg":"none"}""") + "." + b64("""{"sub":"$sub","email":"$email","name":"$name"}""") + "."
        }
    }

    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?,
        executor: Executor, callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
    ) {
        val token = idToken
        executor.execute {
            if (token == null) callback.onError(GetCredentialCancellationException())
            else callback.onResult(GetCredentialResponse(GoogleIdTokenCredential.Builder().setId("google-user").setIdToken(token).build()))
        }
    }

    override fun onCreateCredential(
        context: Context, request: CreateCredentialRequest, cancellationSignal: CancellationSignal?,
        executor: Executor, callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>
    ) = executor.execute { callback.onError(CreateCredentialNoCreateOptionException()) }

    override fun onClearCredential(
        request: ClearCredentialStateRequest, cancellationSignal: CancellationSignal?,
        executor: Executor, callback: CredentialManagerCallback<Void?, ClearCredentialException>
    ) = executor.execute { callback.onResult(null) }
}
