/*
 * Defines the recover-code destination, which takes no arguments. It sets its own style and
 * renders RecoverCodeScreen without passing it anything from the scope.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import kotlin.Unit
import uk.co.zalrilix.purplecrying.ui.nav_graphs.animation.HorizontalDestinationStyle
import uk.co.zalrilix.purplecrying.ui.screens.auth.recover_code_screen.RecoverCodeScreen

object RecoverCodeScreenDestination : DirectionDestination {

    operator fun invoke(): Direction = this

    override val baseRoute: String = "recover_code_screen"

    override val route: String = baseRoute

    /**
     * Replaces the default destination style with HorizontalDestinationStyle from the animation
     * package, which controls how this screen is presented when navigated to.
     */
    override val style: DestinationStyle = HorizontalDestinationStyle

    @Composable
    override fun DestinationScope<Unit>.Content() {
        RecoverCodeScreen()
    }
}
