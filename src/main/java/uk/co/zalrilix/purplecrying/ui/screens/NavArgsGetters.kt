/*
 * Turns a navigation-arguments class into a parsed argument object by dispatching on that class to
 * the matching generated destination's argsFrom. The reified extensions on SavedStateHandle and
 * NavBackStackEntry capture the requested type as a Class and forward it to the two non-reified
 * navArgs overloads. Those overloads hold the same branch table and differ only in the container
 * they pass to argsFrom. Both tables must list the same classes: a type added to only one of them
 * parses from that container and throws from the other.
 */
package uk.co.zalrilix.purplecrying.ui.screens

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavBackStackEntry

import uk.co.zalrilix.purplecrying.ui.screens.auth.sign_up_screens.EmailSignUpArgs
import uk.co.zalrilix.purplecrying.ui.screens.destinations.AvailableVaccinesScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.BottleActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.BreastFeedingScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.CryingActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.DiaperActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.EmailSignUpScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.MeasurementActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.MoreScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.PdfScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.PumpingActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.SignUpTypeScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.SleepingActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.SolidFoodActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.TextScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.VideoScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.WebScreenDestination

/**
 * Example: handle.navArgs<PdfScreenDestination.NavArgs>() passes
 * PdfScreenDestination.NavArgs::class.java, matches the Pdf branch and returns
 * PdfScreenDestination.argsFrom(handle); being inline and reified is what lets T::class.java be
 * read here.
 */
inline fun <reified T: Any> SavedStateHandle.navArgs(): T = navArgs(T::class.java, this)

/**
 * Same dispatch as the SavedStateHandle version, but it reads the arguments stored on a back-stack
 * entry.
 */
inline fun <reified T: Any> NavBackStackEntry.navArgs(): T = navArgs(T::class.java, this)

/**
 * The when compares Class objects by equality, so only an exactly listed class matches; a
 * subclass, or any T that is not one of these args types, falls to the else branch and throws
 * IllegalStateException. The branches return different types, so the matching argsFrom result is
 * cast unchecked to T.
 */
fun <T> navArgs(argsClass: Class<T>, argsContainer: SavedStateHandle): T = when (argsClass) {
    // EmailSignUpArgs is the one args type here not nested as NavArgs inside its destination, yet
    // it is still parsed by EmailSignUpScreenDestination.
    EmailSignUpArgs::class.java -> EmailSignUpScreenDestination.argsFrom(argsContainer)
    SignUpTypeScreenDestination.NavArgs::class.java -> SignUpTypeScreenDestination.argsFrom(argsContainer)
    BottleActivityScreenDestination.NavArgs::class.java -> BottleActivityScreenDestination.argsFrom(argsContainer)
    BreastFeedingScreenDestination.NavArgs::class.java -> BreastFeedingScreenDestination.argsFrom(argsContainer)
    CryingActivityScreenDestination.NavArgs::class.java -> CryingActivityScreenDestination.argsFrom(argsContainer)
    DiaperActivityScreenDestination.NavArgs::class.java -> DiaperActivityScreenDestination.argsFrom(argsContainer)
    MeasurementActivityScreenDestination.NavArgs::class.java -> MeasurementActivityScreenDestination.argsFrom(argsContainer)
    PumpingActivityScreenDestination.NavArgs::class.java -> PumpingActivityScreenDestination.argsFrom(argsContainer)
    SleepingActivityScreenDestination.NavArgs::class.java -> SleepingActivityScreenDestination.argsFrom(argsContainer)
    SolidFoodActivityScreenDestination.NavArgs::class.java -> SolidFoodActivityScreenDestination.argsFrom(argsContainer)
    AvailableVaccinesScreenDestination.NavArgs::class.java -> AvailableVaccinesScreenDestination.argsFrom(argsContainer)
    MoreScreenDestination.NavArgs::class.java -> MoreScreenDestination.argsFrom(argsContainer)
    PdfScreenDestination.NavArgs::class.java -> PdfScreenDestination.argsFrom(argsContainer)
    TextScreenDestination.NavArgs::class.java -> TextScreenDestination.argsFrom(argsContainer)
    VideoScreenDestination.NavArgs::class.java -> VideoScreenDestination.argsFrom(argsContainer)
    // This is the last listed class; a new destination with arguments needs its own branch above
    // the else here and in the NavBackStackEntry overload.
    WebScreenDestination.NavArgs::class.java -> WebScreenDestination.argsFrom(argsContainer)
    else -> throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
} as T

/**
 * Matches the SavedStateHandle overload branch for branch, with argsFrom reading from the entry
 * instead; the same exact-class matching, unchecked cast and exception on unknown classes apply.
 */
fun <T> navArgs(argsClass: Class<T>, argsContainer: NavBackStackEntry): T = when (argsClass) {
    EmailSignUpArgs::class.java -> EmailSignUpScreenDestination.argsFrom(argsContainer)
    SignUpTypeScreenDestination.NavArgs::class.java -> SignUpTypeScreenDestination.argsFrom(argsContainer)
    BottleActivityScreenDestination.NavArgs::class.java -> BottleActivityScreenDestination.argsFrom(argsContainer)
    BreastFeedingScreenDestination.NavArgs::class.java -> BreastFeedingScreenDestination.argsFrom(argsContainer)
    CryingActivityScreenDestination.NavArgs::class.java -> CryingActivityScreenDestination.argsFrom(argsContainer)
    DiaperActivityScreenDestination.NavArgs::class.java -> DiaperActivityScreenDestination.argsFrom(argsContainer)
    MeasurementActivityScreenDestination.NavArgs::class.java -> MeasurementActivityScreenDestination.argsFrom(argsContainer)
    PumpingActivityScreenDestination.NavArgs::class.java -> PumpingActivityScreenDestination.argsFrom(argsContainer)
    SleepingActivityScreenDestination.NavArgs::class.java -> SleepingActivityScreenDestination.argsFrom(argsContainer)
    SolidFoodActivityScreenDestination.NavArgs::class.java -> SolidFoodActivityScreenDestination.argsFrom(argsContainer)
    AvailableVaccinesScreenDestination.NavArgs::class.java -> AvailableVaccinesScreenDestination.argsFrom(argsContainer)
    MoreScreenDestination.NavArgs::class.java -> MoreScreenDestination.argsFrom(argsContainer)
    PdfScreenDestination.NavArgs::class.java -> PdfScreenDestination.argsFrom(argsContainer)
    TextScreenDestination.NavArgs::class.java -> TextScreenDestination.argsFrom(argsContainer)
    VideoScreenDestination.NavArgs::class.java -> VideoScreenDestination.argsFrom(argsContainer)
    // Keep this list in step with the one in the SavedStateHandle overload.
    WebScreenDestination.NavArgs::class.java -> WebScreenDestination.argsFrom(argsContainer)
    else -> throw IllegalStateException("Class $argsClass is not a navigation arguments class!")
} as T
