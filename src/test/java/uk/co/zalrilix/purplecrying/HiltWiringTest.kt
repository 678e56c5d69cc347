/*
 * Launches MainActivity and asks its view model store for two view models. One comes through the
 * default provider, and the other gets a babyId through creation extras handed to its assisted
 * factory.
 */
package uk.co.zalrilix.purplecrying

import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import dagger.hilt.android.lifecycle.withCreationCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import uk.co.zalrilix.purplecrying.ui.MainActivity
import uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.SignInViewModel
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.bottle.BottleActivityViewModel

/** MainActivity's Hilt wiring hands out plain and assisted view models from the committed component. */
@RunWith(AndroidJUnit4::class)
class HiltWiringTest {
    @Test
    fun mainActivityHandsOutPlainAndAssistedViewModels() {
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            assertNotNull(ViewModelProvider(activity)[SignInViewModel::class.java])
            // withCreationCallback puts the assisted-factory callback into the extras, and the
            // factory creates the view model with baby-1 as its assisted argument.
            val extras = activity.defaultViewModelCreationExtras
                .withCreationCallback<BottleActivityViewModel.Factory> { it.create("baby-1") }
            val bottle = ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[BottleActivityViewModel::class.java]
            // The assisted value reaching babyId and a non-null injected repository show that both
            // kinds of input were supplied.
            assertEquals("baby-1", bottle.babyId)
            assertNotNull(bottle.activityRepository)
        }
    }
}
