package uk.co.zalrilix.purplecrying

import androidx.test.core.app.ActivityScenario
import kotlinx.coroutines.runBlocking
import uk.co.zalrilix.purplecrying.extensions.getResponse
import uk.co.zalrilix.purplecrying.repository.AuthRepository
import uk.co.zalrilix.purplecrying.ui.MainActivity

/** Test sessions: a new user signed up through the app's own AuthRepository, then the app started. */
object Session {
    /** A valid access code of src/test/resources/backend-data.json. */
    const val ACCESS_CODE = "PCR7K2M"
    const val PASSWORD = "secret-1"

    fun newEmail() = "user${System.nanoTime()}@example.com"

    /** Signs a new user up (the session lands in AuthPref and UserPref) and returns the e-mail. */
    fun signUp(email: String = newEmail()): String {
        val response = runBlocking { AuthRepository().signUpEmail(email, PASSWORD, ACCESS_CODE) }
        check(response?.getResponse() != null) { "sign-up failed: $response" }
        return email
    }

    /** Signs a new user up and starts MainActivity, as a signed-in user opens the app. */
    fun startSignedIn(): ActivityScenario<MainActivity> {
        signUp()
        return ActivityScenario.launch(MainActivity::class.java)
    }
}
