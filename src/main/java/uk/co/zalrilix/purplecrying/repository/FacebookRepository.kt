/*
 * Gets a Facebook access token string for the given activity and delivers it asynchronously
 * through the callback. If the SDK already holds an unexpired token, that token is returned at
 * once. Otherwise a login with email and public_profile read permissions starts; success yields
 * the token, while cancel or error yields null. LoginManager reports results to the
 * callbackManager registered here, so whatever forwards activity results must use the current
 * companion value.
 */
package uk.co.zalrilix.purplecrying.repository

import android.app.Activity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import timber.log.Timber

class FacebookRepository {
    companion object {
        // Shared callback manager, recreated for each new login attempt.
        var callbackManager: CallbackManager = CallbackManager.Factory.create()
    }

    private fun checkIfAlreadyLoggedIn(): Boolean {
        val accessToken = AccessToken.getCurrentAccessToken()
        // An expired token counts as not logged in and forces a fresh login.
        return accessToken != null && !accessToken.isExpired
    }

    private fun getFbAccessToken(): String? {
        val accessToken = AccessToken.getCurrentAccessToken()
        return accessToken?.token
    }

    fun getAuthToken(activity: Activity, callback: (String?) -> Unit) {
        if (checkIfAlreadyLoggedIn()) {
            callback(getFbAccessToken())
            return
        }

        // A new manager per attempt keeps callbacks from earlier attempts off the one now in use.
        callbackManager = CallbackManager.Factory.create()

        val loginCallback = object : FacebookCallback<LoginResult> {
            override fun onCancel() {
                callback(null)
            }

            override fun onError(error: FacebookException) {
                Timber.e(error, "Facebook login error")
                callback(null)
            }

            override fun onSuccess(result: LoginResult) {
                // The token is read from the SDK's current AccessToken rather than from result.
                callback(getFbAccessToken())
            }
        }

        LoginManager.getInstance().registerCallback(callbackManager, loginCallback)

        LoginManager.getInstance().logInWithReadPermissions(activity, mutableListOf("email", "public_profile"))
    }
}
