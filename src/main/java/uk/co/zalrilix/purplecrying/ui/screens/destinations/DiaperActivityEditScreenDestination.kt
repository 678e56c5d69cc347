package uk.co.zalrilix.purplecrying.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper.diaper_edit.DiaperActivityEditScreen

object DiaperActivityEditScreenDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    override val baseRoute = "diaper_activity_edit_screen"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // onDismiss is looked up by type and throws at runtime if the host never provided it.
        DiaperActivityEditScreen(
            onDismiss = buildDependencies().require()
        )
    }
}
