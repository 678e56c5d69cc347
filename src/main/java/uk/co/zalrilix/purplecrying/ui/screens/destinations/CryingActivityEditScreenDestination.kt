/*
 * Maps the fixed route "crying_activity_edit_screen" to the crying edit screen, taking its dismiss
 * callback from the navigation dependencies rather than from route arguments.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.crying.crying_edit.CryingActivityEditScreen

object CryingActivityEditScreenDestination : DirectionDestination {

    /**
     * Invoking the object returns itself, since the route has no arguments to build a Direction
     * from.
     */
    operator fun invoke(): Direction = this

    override val baseRoute = "crying_activity_edit_screen"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        CryingActivityEditScreen(
            onDismiss = buildDependencies().require()
        )
    }
}
