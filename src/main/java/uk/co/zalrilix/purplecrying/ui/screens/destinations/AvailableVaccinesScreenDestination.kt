/*
 * Describes navigation to the available-vaccines screen, which takes one optional babyProfile
 * argument. invoke turns a profile into a Direction by serializing it with babyProfileNavType, and
 * both argsFrom overloads read it back under the same key. The key used in the route, in arguments
 * and in the readers must therefore stay in step. Content takes the navigator and two view models
 * from the dependencies built for the entry and passes them on with the profile.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.dorvobex.fragment.BabyProfile
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import uk.co.zalrilix.purplecrying.ui.nav_graphs.animation.HorizontalDestinationStyle
import uk.co.zalrilix.purplecrying.ui.screens.baby.BabyScreenViewModel
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.VaccineViewModel
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.AvailableVaccinesScreen
import uk.co.zalrilix.purplecrying.ui.screens.navtype.babyProfileNavType

object AvailableVaccinesScreenDestination : TypedDestination<AvailableVaccinesScreenDestination.NavArgs> {
    override val baseRoute: String = "available_vaccines_screen"
    /**
     * The query form ?babyProfile={babyProfile} keeps the argument optional, which matches the
     * nullable, null-default declaration below.
     */
    override val route: String = "available_vaccines_screen?babyProfile={babyProfile}"
    override val style: DestinationStyle = HorizontalDestinationStyle

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        val navigator = destinationsNavigator
        val dependencies = buildDependencies()
        // Both view models come from the dependencies built for this entry; require fails at
        // runtime if either was not registered.
        AvailableVaccinesScreen(
            navigator = navigator,
            viewModel = dependencies.require<VaccineViewModel>(),
            profile = navArgs.babyProfile,
            babyScreenViewModel = dependencies.require<BabyScreenViewModel>(),
        )
    }

    data class NavArgs(
        val babyProfile: BabyProfile? = null,
    )

    operator fun invoke(
        babyProfile: BabyProfile? = null,
    ): Direction {
        /**
         * The serialized value is always appended after ?babyProfile=, even when babyProfile is
         * null; what that produces is up to babyProfileNavType.
         */
        return Direction(
            baseRoute + "?babyProfile=" + babyProfileNavType.serializeValue(babyProfile)
        )
    }

    override operator fun invoke(navArgs: NavArgs): Direction {
        return invoke(navArgs.babyProfile)
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("babyProfile") {
                type = babyProfileNavType
                // nullable together with a null default lets a navigation leave the argument out,
                // matching the null default in NavArgs.
                nullable = true
                defaultValue = null
            },
        )

    /**
     * No exception is thrown for a missing value, unlike the babyId destinations, because the
     * field is nullable.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            babyProfile = babyProfileNavType.safeGet(bundle, "babyProfile"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            babyProfile = babyProfileNavType.get(savedStateHandle, "babyProfile"),
        )
    }
}
