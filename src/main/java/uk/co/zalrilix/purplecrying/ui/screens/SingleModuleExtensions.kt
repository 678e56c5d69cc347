/*
 * Adds typed accessors over the navigation library's destination helpers, casting each untyped
 * result to TypedDestination. The current destination is mapped as a flow and exposed as Compose
 * state; back-stack lookups either use the library's default or search a given graph,
 * NavGraphs.root unless another is passed. Deprecated members delegate to the current ones. Every
 * cast uses as, so a destination that is not a TypedDestination throws ClassCastException.
 */
package uk.co.zalrilix.purplecrying.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.ramcosta.composedestinations.spec.Route
import com.ramcosta.composedestinations.utils.currentDestinationFlow
import com.ramcosta.composedestinations.utils.destination
import com.ramcosta.composedestinations.utils.startDestination
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uk.co.zalrilix.purplecrying.ui.screens.destinations.TypedDestination

/**
 * Resolves the route's start through the library's startDestination; the deprecated
 * Route.startDestination below forwards here.
 */
val Route.startAppDestination: TypedDestination<*>
    get() = startDestination as TypedDestination<*>

val NavController.appCurrentDestinationFlow: Flow<TypedDestination<*>>
    get() = currentDestinationFlow.map { it as TypedDestination<*> }

@Composable
fun NavController.appCurrentDestinationAsState(): State<TypedDestination<*>?> {
    // Holds null until the flow emits its first destination, so callers must handle the null
    // state.
    return appCurrentDestinationFlow.collectAsState(null)
}

@Deprecated(
    message = "Api will be removed! Use `startAppDestination` instead.",
    replaceWith = ReplaceWith("startAppDestination"),
    level = DeprecationLevel.WARNING,
)
val Route.startDestination: TypedDestination<*>
    get() = startAppDestination

@Deprecated(
    message = "Api will be removed! Use `appDestination()` instead.",
    replaceWith = ReplaceWith("appDestination()"),
    level = DeprecationLevel.WARNING,
)
/**
 * With no arguments, Kotlin resolves appDestination() to the overload without a default parameter,
 * not the deprecated one that takes a graph.
 */
val NavBackStackEntry.navDestination: TypedDestination<*>
    get() = appDestination()

@Deprecated(
    message = "Api will be removed! Use `appDestination()` instead.",
    replaceWith = ReplaceWith("appDestination"),
    level = DeprecationLevel.WARNING,
)
/**
 * Searches navGraph for the entry's destination; same body as the deprecated
 * appDestination(navGraph) below.
 */
fun NavBackStackEntry.navDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> {
    return destination(navGraph) as TypedDestination<*>
}

fun NavBackStackEntry.appDestination(): TypedDestination<*> {
    // Calls the library's destination() with no graph argument.
    return destination() as TypedDestination<*>
}

@Deprecated(
    message = "Api will be removed! Use `appDestination()` instead.",
    replaceWith = ReplaceWith("appDestination"),
    level = DeprecationLevel.WARNING,
)
fun NavBackStackEntry.appDestination(navGraph: NavGraph = NavGraphs.root): TypedDestination<*> {
    return destination(navGraph) as TypedDestination<*>
}
