/*
 * Declares the sleeping-activity edit screen as a destination without arguments, whose content
 * shows `SleepingActivityEditScreen` with only its dismiss callback supplied.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.sleeping.sleeping_edit.SleepingActivityEditScreen

object SleepingActivityEditScreenDestination : DirectionDestination {

    /**
     * Returns the object itself, so callers can navigate by calling the destination like a
     * function.
     */
    operator fun invoke(): Direction = this

    override val baseRoute = "sleeping_activity_edit_screen"

    /**
     * The route is left equal to `baseRoute` since the destination carries no navigation
     * arguments.
     */
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The first parameter keeps its default; the callback comes from the dependency container
        SleepingActivityEditScreen(
            onDismiss = buildDependencies().require(),
        )
    }
}
