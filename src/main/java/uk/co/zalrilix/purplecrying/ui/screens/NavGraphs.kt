/*
 * Builds the app's navigation tree as fixed NavGraph values. A root graph starts on the
 * notAuthenticated graph, holds the activity screens itself, and nests authenticated and
 * notAuthenticated. Authenticated nests baby (which in turn nests vaccine), favorites, home and
 * profile, and starts on the home graph. Each graph is built from graphs declared above it, so the
 * property order is also the build order.
 */
package uk.co.zalrilix.purplecrying.ui.screens

import uk.co.zalrilix.purplecrying.ui.screens.destinations.AboutScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.AllVaccineScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.AvailableVaccinesScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.BabyScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.BottleActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.BreastFeedingScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.ChangePasswordScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.CryingActivityEditScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.CryingActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.DiaperActivityEditScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.DiaperActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.EditVaccineScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.EmailSignInScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.EmailSignUpScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.EnterAccessCodeScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.FavoritesScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.ForgotPasswordScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.GetStartedScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.HomeScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.MeasurementActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.MoreScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.PdfScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.ProfileScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.PumpingActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.RecoverCodeScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.SignInTypeScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.SignUpTypeScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.SleepingActivityEditScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.SleepingActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.SolidFoodActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.SupportScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.TextScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.UserProfileScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.VaccineHistoryScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.VideoScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.WebScreenDestination

/**
 * Properties initialize top to bottom on first use of the object, so a graph that nests or starts
 * on another graph must be declared below that graph.
 */
object NavGraphs {
    /**
     * Start route is AvailableVaccinesScreenDestination; the four vaccine screens are registered
     * here, and this graph is nested only inside baby.
     */
    val vaccine = NavGraph("vaccine", AvailableVaccinesScreenDestination, listOf(
        AllVaccineScreenDestination,
        AvailableVaccinesScreenDestination,
        VaccineHistoryScreenDestination,
        EditVaccineScreenDestination
    ))

    /**
     * Holds just the baby screen and nests vaccine, so the vaccine screens sit one level below
     * baby rather than directly under authenticated.
     */
    val baby = NavGraph("baby", BabyScreenDestination, listOf(BabyScreenDestination), listOf(vaccine))

    /**
     * Single-screen graph whose start route is also its only destination.
     */
    val favorites = NavGraph("favorites", FavoritesScreenDestination,  listOf(FavoritesScreenDestination))

    /**
     * MoreScreenDestination shares this graph with the home screen but is not its start; this
     * whole graph is also the start route of authenticated.
     */
    val home = NavGraph("home", HomeScreenDestination,  listOf(HomeScreenDestination, MoreScreenDestination))

    /**
     * Starts on ProfileScreenDestination even though it is listed second; startRoute, not list
     * order, picks the first screen.
     */
    val profile = NavGraph("profile", ProfileScreenDestination, listOf(
        AboutScreenDestination,
        ProfileScreenDestination,
        SupportScreenDestination,
        ChangePasswordScreenDestination,
        UserProfileScreenDestination
    ))

    /**
     * Start route is the home graph itself rather than a screen, so the first screen shown comes
     * from home's own start route. Its own list holds the access-code, recovery, password, email
     * sign-up and pdf, text, video and web content screens, beside the four nested graphs.
     */
    val authenticated = NavGraph("authenticated", home, listOf(
        EnterAccessCodeScreenDestination,
        RecoverCodeScreenDestination,
        ForgotPasswordScreenDestination,
        EmailSignUpScreenDestination,
        PdfScreenDestination,
        TextScreenDestination,
        VideoScreenDestination,
        WebScreenDestination
    ), listOf(baby, favorites, home, profile))

    /**
     * Starts on GetStartedScreenDestination; the trailing comma after the last entry is valid
     * Kotlin and adds nothing to the list.
     */
    val notAuthenticated = NavGraph("not_authenticated", GetStartedScreenDestination,  listOf(
        GetStartedScreenDestination,
        EmailSignInScreenDestination,
        SignInTypeScreenDestination,
        SignUpTypeScreenDestination,
    ))

    /**
     * Top of the tree and the default graph for the graph-taking back-stack helpers in
     * SingleModuleExtensions. It starts on notAuthenticated, and the activity entry and edit
     * screens are registered at this level, beside both nested graphs rather than inside
     * authenticated.
     */
    val root = NavGraph("root", notAuthenticated, listOf(
        BottleActivityScreenDestination,
        BreastFeedingScreenDestination,
        CryingActivityScreenDestination,
        CryingActivityEditScreenDestination,
        DiaperActivityScreenDestination,
        DiaperActivityEditScreenDestination,
        MeasurementActivityScreenDestination,
        PumpingActivityScreenDestination,
        SleepingActivityScreenDestination,
        SleepingActivityEditScreenDestination,
        SolidFoodActivityScreenDestination
    ), listOf(authenticated, notAuthenticated))
}
