/*
 * Describes navigation to the crying-activity screen, which needs one babyId passed as a path
 * segment. invoke appends the serialized id to baseRoute to match the route pattern. argsFrom
 * restores it from either a Bundle or a SavedStateHandle, and Content gives it to
 * CryingActivityScreen.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.ramcosta.composedestinations.navargs.primitives.DestinationsStringNavType
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import uk.co.zalrilix.purplecrying.ui.nav_graphs.animation.ActivityDestinationStyle
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.CryingActivityScreen

object CryingActivityScreenDestination : TypedDestination<CryingActivityScreenDestination.NavArgs> {
    override val baseRoute: String = "crying_activity_screen"
    /**
     * The {babyId} placeholder sits in the path, so it cannot be omitted the way a query argument
     * can.
     */
    override val route: String = "crying_activity_screen/{babyId}"
    override val style: DestinationStyle = ActivityDestinationStyle

    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        CryingActivityScreen(babyId = navArgs.babyId)
    }

    data class NavArgs(
        val babyId: String,
    )

    operator fun invoke(
        babyId: String,
    ): Direction {
        /**
         * Follows the route pattern: an id of abc123 yields crying_activity_screen/abc123.
         */
        return Direction(
            baseRoute + "/" + DestinationsStringNavType.serializeValue("babyId", babyId)
        )
    }

    override operator fun invoke(navArgs: NavArgs): Direction {
        return invoke(navArgs.babyId)
    }

    override val arguments: List<NamedNavArgument>
        get() = listOf(
            navArgument("babyId") {
                // With no nullable flag and no default value, the argument is required.
                type = DestinationsStringNavType
            },
        )

    /**
     * An absent id raises RuntimeException, which stops the screen from opening without a baby to
     * show.
     */
    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
            babyId = DestinationsStringNavType.safeGet(bundle, "babyId")
                ?: throw RuntimeException("'babyId' argument is mandatory, but was not present!"),
        )
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
            babyId = DestinationsStringNavType.get(savedStateHandle, "babyId")
                ?: throw RuntimeException("'babyId' argument is mandatory, but was not present!"),
        )
    }
}
