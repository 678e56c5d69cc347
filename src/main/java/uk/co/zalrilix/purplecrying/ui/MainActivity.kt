/*
 * Hosts the Compose UI, showing PurpleApp inside PurpleTheme as the content. It also passes every
 * activity result to the shared Facebook callback manager, so Facebook SDK flows started here get
 * their results.
 */
package uk.co.zalrilix.purplecrying.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import uk.co.zalrilix.purplecrying.repository.FacebookRepository
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            PurpleTheme {
                PurpleApp()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding happens for every request code; the callback manager picks out the results
        // that belong to it.
        FacebookRepository.callbackManager.onActivityResult(requestCode, resultCode, data)
    }
}
