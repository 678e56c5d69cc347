/*
 * Defines the navigation destination for the more screen, opened for one PostCategory carried as a
 * required path argument. invoke writes the category with postCategoryEnumNavType, the same type
 * registered in arguments and used by both argsFrom readers, so a category survives the trip
 * through the route string. Content passes the category to the screen as its starting one,
 * together with the navigator and a view model taken from the destination's dependencies.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument
import com.dorvobex.type.PostCategory
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import uk.co.zalrilix.purplecrying.ui.screens.home.HomeScreenViewModel
import uk.co.zalrilix.purplecrying.ui.screens.home.more.MoreScreen
import uk.co.zalrilix.purplecrying.ui.screens.navtype.postCategoryEnumNavType

object MoreScreenDestination : TypedDestination<MoreScreenDestination.NavArgs> {
    override val baseRoute: String = "more_screen"

    override val route: String = "$baseRoute/{postCategory}"

    /**
     * require fails if no HomeScreenViewModel has been added to the dependencies, so any graph
     * hosting this destination has to provide one.
     */
    @Composable
    override fun DestinationScope<NavArgs>.Content() {
        // The HomeScreenViewModel is the one shared by the home graph.
        MoreScreen(
            navigator = destinationsNavigator,
            initialPostCategory = navArgs.postCategory,
            viewModel = buildDependencies().require<HomeScreenViewModel>(),
        )
    }

    data class NavArgs(
        val postCategory: PostCategory,
    )

    operator fun invoke(
        postCategory: PostCategory,
    ): Direction {
        return Direction(baseRoute + "/" + postCategoryEnumNavType.serializeValue(postCategory))
    }

    override operator fun invoke(navArgs: NavArgs): Direction {
        return invoke(navArgs.postCategory)
    }

    override val arguments: List<NamedNavArgument>
	get() = listOf(
	    navArgument("postCategory"){
		// This must be the same enum nav type that invoke and argsFrom use, or the written and
		// parsed forms would disagree.
		type = postCategoryEnumNavType
	    },
	)

    override fun argsFrom(bundle: Bundle?): NavArgs {
        return NavArgs(
	    postCategory = postCategoryEnumNavType.safeGet(bundle, "postCategory")
		?: throw RuntimeException("'postCategory' argument is mandatory, but was not present!"),
	)
    }

    override fun argsFrom(savedStateHandle: SavedStateHandle): NavArgs {
        return NavArgs(
	    postCategory = postCategoryEnumNavType.get(savedStateHandle, "postCategory")
		?: throw RuntimeException("'postCategory' argument is mandatory, but was not present!"),
	)
    }
}
