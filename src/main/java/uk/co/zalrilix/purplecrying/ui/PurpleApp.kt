/*
 * Builds the app's root Compose UI: an alert dialog for error or success messages, a scaffold with
 * an optional top bar, a Compose Destinations nav host, and a bottom bar shown only while signed
 * in. It reads three LiveData sources as Compose state: the authentication flag from AuthPref, and
 * the messages and scaffold-visibility flag from a top-level PurpleAppViewModel. The
 * authentication flag picks the nav host's start route and, through a LaunchedEffect, moves
 * navigation to the matching graph whenever it changes. Each nested graph gets its view model
 * scoped to that graph's back stack entry, so all screens inside one graph share the same
 * instance.
 */
package uk.co.zalrilix.purplecrying.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navOptions
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.defaults.RootNavGraphDefaultAnimations
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.rememberNavHostEngine
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.preferences.AuthPref
import uk.co.zalrilix.purplecrying.ui.components.BottomNavigationBar
import uk.co.zalrilix.purplecrying.ui.components.top_app_bar.TopAppBar
import uk.co.zalrilix.purplecrying.ui.screens.NavGraphs
import uk.co.zalrilix.purplecrying.ui.screens.auth.sign_in_screens.SignInViewModel
import uk.co.zalrilix.purplecrying.ui.screens.baby.BabyScreenViewModel
import uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.VaccineViewModel
import uk.co.zalrilix.purplecrying.ui.screens.home.HomeScreenViewModel

/**
 * Plain constructor call at file level, so one instance is created with the file's class and
 * shared by every PurpleApp composition; it is not tied to any navigation entry or Hilt scope.
 */
val purpleAppViewModel = PurpleAppViewModel()

@Composable
fun PurpleApp() {
    val navController = rememberNavController()
    // Reads as false until AuthPref emits, so the first composition treats the user as signed out.
    val isAuthenticated by AuthPref.isAuthenticated.observeAsState(false)
    val errorMessage by purpleAppViewModel.errorMessage.observeAsState()
    val successMessage by purpleAppViewModel.successMessage.observeAsState()
    val displayScaffoldElements by purpleAppViewModel.displayScaffoldElementsLiveData.observeAsState(true)

    if (errorMessage != null || successMessage != null) {
        // The error wins when both messages are set, and the title below follows the same
        // priority.
        val message = errorMessage ?: successMessage ?: ""
        // Both dismissing and pressing OK call clearDialog; the dialog stays up while either
        // message is non-null.
        AlertDialog(
            onDismissRequest = { purpleAppViewModel.clearDialog() },
            confirmButton = {
                TextButton(onClick = { purpleAppViewModel.clearDialog() }) {
                    Text(text = stringResource(R.string.nav_ok))
                }
            },
            title = {
                Text(
                    text = if (errorMessage != null) {
                        stringResource(R.string.dialog_title_error)
                    } else {
                        stringResource(R.string.dialog_title_success)
                    }
                )
            },
            text = {
                Text(text = message)
            }
        )
    }

    // The top bar is left out whenever displayScaffoldElements is false, e.g. for full-screen
    // destinations.
    Scaffold(
        topBar = {
            if (displayScaffoldElements) {
                TopAppBar(navController = navController)
            }
        }
    ) { innerPadding ->
        Column(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
            // Root graph destinations fade in and out over 200 ms instead of the library's default
            // transitions.
            val engine = rememberNavHostEngine(
                rootDefaultAnimations = RootNavGraphDefaultAnimations(
                    enterTransition = { fadeIn(animationSpec = tween(200)) },
                    exitTransition = { fadeOut(animationSpec = tween(200)) })
            )
            // weight(1f) lets the host fill the height the bottom bar leaves in the Column.
            DestinationsNavHost(
                modifier = Modifier.weight(1f),
                navGraph = NavGraphs.root,
                startRoute = if (isAuthenticated == true) NavGraphs.authenticated else NavGraphs.notAuthenticated,
                engine = engine,
                navController = navController,
                dependenciesContainerBuilder = {
                    // View models scoped to each nested graph's back stack entry, shared by its destinations
                    dependency(NavGraphs.notAuthenticated) {
                        // Keyed on navBackStackEntry so the graph entry is looked up again for
                        // each new destination entry; getBackStackEntry throws if the graph's
                        // route is not on the back stack.
                        val parentEntry = remember(navBackStackEntry) {
                            navController.getBackStackEntry(NavGraphs.notAuthenticated.route)
                        }
                        // Passing the graph's entry as owner makes every destination in the graph
                        // receive the same SignInViewModel instead of one per screen.
                        hiltViewModel<SignInViewModel>(parentEntry)
                    }
                    dependency(NavGraphs.home) {
                        val parentEntry = remember(navBackStackEntry) {
                            navController.getBackStackEntry(NavGraphs.home.route)
                        }
                        hiltViewModel<HomeScreenViewModel>(parentEntry)
                    }
                    dependency(NavGraphs.baby) {
                        val parentEntry = remember(navBackStackEntry) {
                            navController.getBackStackEntry(NavGraphs.baby.route)
                        }
                        hiltViewModel<BabyScreenViewModel>(parentEntry)
                    }
                    dependency(NavGraphs.vaccine) {
                        val parentEntry = remember(navBackStackEntry) {
                            navController.getBackStackEntry(NavGraphs.vaccine.route)
                        }
                        hiltViewModel<VaccineViewModel>(parentEntry)
                    }
                }
            )
            // Visibility follows authentication; displayScaffoldElements can still hide the bar
            // while signed in, with no animation for that case.
            AnimatedVisibility(
                visible = isAuthenticated == true,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                if (displayScaffoldElements) {
                    BottomNavigationBar(navController = navController)
                }
            }
        }
        // Runs on the first composition and again on every change of the flag. popUpTo the root
        // route (not inclusive) clears the other graph's entries, so Back cannot return to sign-in
        // after login or to the app after logout.
        LaunchedEffect(isAuthenticated) {
            if (isAuthenticated == true) {
                navController.navigate(NavGraphs.authenticated.route, navOptions {
                    popUpTo(NavGraphs.root.route)
                })
            } else {
                navController.navigate(NavGraphs.notAuthenticated.route, navOptions {
                    popUpTo(NavGraphs.root.route)
                })
            }
        }
    }
}
