/*
 * Binds the argument-free "edit_vaccine_screen" route to the vaccine edit screen, passing it two
 * values taken from the host's navigation dependencies.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.edit_vaccine_screen.EditVaccineScreen
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.edit_vaccine_screen.EditVaccineScreenViewModel

object EditVaccineScreenDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    override val baseRoute = "edit_vaccine_screen"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Built once so both lookups share one container; the first names its type outright, while
        // the second takes its type from the screen's parameter.
        val dependenciesContainer = buildDependencies()
        EditVaccineScreen(
            dependenciesContainer.require<EditVaccineScreenViewModel>(),
            dependenciesContainer.require()
        )
    }
}
