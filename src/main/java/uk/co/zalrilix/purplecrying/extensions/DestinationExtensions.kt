/*
 * Maps navigation destinations to screen titles for Compose UI. Each title is resolved through
 * stringResource in the current composition, so titles follow the active language. Destinations
 * are matched by identity against the imported destination objects.
 */
package uk.co.zalrilix.purplecrying.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.screens.destinations.AllVaccineScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.AvailableVaccinesScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.BabyScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.BottleActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.BreastFeedingScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.CryingActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.DiaperActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.MeasurementActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.PumpingActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.SleepingActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.SolidFoodActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.TypedDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.UserProfileScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.VaccineHistoryScreenDestination

@Composable
fun TypedDestination<*>.getTitle(): String? {
    // Unlisted destinations fall through to else and return null. This differs from
    // BabyScreenDestination, whose title is an empty string rather than missing.
    return when (this) {
        BabyScreenDestination                 -> ""
        UserProfileScreenDestination          -> stringResource(id = R.string.menu_profile)
        // AvailableVaccines, AllVaccine and VaccineHistory all use vaccine_title, so editing that
        // resource retitles all three screens.
        AvailableVaccinesScreenDestination    -> stringResource(id = R.string.vaccine_title)
        AllVaccineScreenDestination           -> stringResource(id = R.string.vaccine_title)
        // Each activity-tracking destination reuses its activity-type label as its title, so
        // renaming one of those strings also renames the matching screen title.
        BreastFeedingScreenDestination        -> stringResource(id = R.string.activity_type_breast_feeding)
        BottleActivityScreenDestination       -> stringResource(id = R.string.activity_type_bottle)
        CryingActivityScreenDestination       -> stringResource(id = R.string.activity_type_crying)
        SleepingActivityScreenDestination     -> stringResource(id = R.string.activity_type_sleeping)
        DiaperActivityScreenDestination       -> stringResource(id = R.string.activity_type_diapers)
        PumpingActivityScreenDestination      -> stringResource(id = R.string.activity_type_pumping)
        SolidFoodActivityScreenDestination    -> stringResource(id = R.string.activity_type_solid)
        MeasurementActivityScreenDestination  -> stringResource(id = R.string.activity_type_measurements)
        VaccineHistoryScreenDestination       -> stringResource(id = R.string.vaccine_title)
        else -> null
    }
}
