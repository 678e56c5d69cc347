package uk.co.zalrilix.purplecrying.ui.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.screens.NavGraph
import uk.co.zalrilix.purplecrying.ui.screens.NavGraphs

/**
 * The bottom bar's tabs, in display order. Each opens its own nav graph.
 */
enum class NavItem(
    val navGraph: NavGraph,
    @StringRes val title: Int,
    @DrawableRes val activeIcon: Int,
    @DrawableRes val inactiveIcon: Int,
    val restoreState: Boolean = true,
) {
    Home(NavGraphs.home, R.string.menu_home, R.drawable.ic_home_filled, R.drawable.ic_home),
    Baby(NavGraphs.baby, R.string.menu_baby, R.drawable.ic_baby_crying_filled, R.drawable.ic_baby_crying),
    Favorites(NavGraphs.favorites, R.string.menu_favorite, R.drawable.ic_star_filled, R.drawable.ic_star),
    Profile(NavGraphs.profile, R.string.menu_profile, R.drawable.ic_profile_filled, R.drawable.ic_profile),
}
