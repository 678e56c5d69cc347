/*
 * Draws a bar with one item per NavItem entry. The selected item is the one whose nav graph
 * matches the graph of the current back stack entry. Clicking an item navigates to its graph's
 * route, trimming the back stack to home's start route.
 */
package uk.co.zalrilix.purplecrying.ui.components

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.ramcosta.composedestinations.utils.navGraph
import uk.co.zalrilix.purplecrying.ui.screens.NavGraphs
import uk.co.zalrilix.purplecrying.ui.theme.gray80

@Composable
fun BottomNavigationBar(
    modifier: Modifier = Modifier,
    navController: NavController
) {
    val containerColor = MaterialTheme.colorScheme.surfaceVariant
    NavigationBar(
        modifier = modifier,
        containerColor = containerColor
    ) {
        // Collecting the back stack flow makes the bar recompose on each navigation. Before the
        // first entry arrives, or when no graph resolves, home counts as current, so its item
        // starts selected.
        val currentNavGraph = navController.currentBackStackEntryFlow.collectAsState(initial = null).value?.navGraph()
            ?: NavGraphs.home

        for (navItem in NavItem.entries) {
            val selected = navItem.navGraph == currentNavGraph

            NavigationBarItem(
                selected     = selected,
                onClick      = {
                    navController.navigate(navItem.navGraph.route) {
                        // Pops every destination above home's start route and saves their state,
                        // so switching tabs keeps the back stack from growing.
                        popUpTo(NavGraphs.home.startRoute.route) {
                            saveState = true
                        }
                        // Avoids a second copy of the target when it is already on top of the
                        // stack.
                        launchSingleTop = true
                        // Each NavItem decides whether its previously saved state is restored.
                        restoreState    = navItem.restoreState
                    }
                },
                icon         = {
                    Icon(
                        painter = painterResource(if (selected) navItem.activeIcon else navItem.inactiveIcon),
                        contentDescription = stringResource(navItem.title),
                        modifier    = Modifier.align(Alignment.CenterVertically),
                        tint        = selectedColor(selected)
                    )
                },
                label        = {
                    Text(
                        text       = stringResource(navItem.title),
                        color      = selectedColor(selected),
                        fontSize   = 11.sp,
                        overflow   = TextOverflow.Ellipsis,
                        maxLines   = 1
                    )
                },

                alwaysShowLabel = true,
                colors = NavigationBarItemDefaults.colors(
                    indicatorColor = containerColor
                )
            )
        }
    }
}

/**
 * The icon tint and the label colour both come from here, so they always match: primary when
 * selected and gray80 otherwise.
 */
@Composable
private fun selectedColor(selected: Boolean) =
    if (selected) MaterialTheme.colorScheme.primary else Color.gray80
