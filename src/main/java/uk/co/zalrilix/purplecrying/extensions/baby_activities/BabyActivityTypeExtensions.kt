/*
 * Converts fetched activity data and a baby profile into BabyActivity wrappers, and maps each
 * BabyActivityType to what the UI shows for it: a label, outline and filled icons, a colour and a
 * navigation target. Data flows from a fetched activity list or a BabyProfile through
 * toBabyActivityList into BabyActivity objects, which lineItemView then renders by branching on
 * their subclass. getActivityType maps a wrapper class back to its enum value, and getMeasurements
 * supplies profile measurements only when they are complete. No state is shared between the
 * functions. The functions marked @Composable can only be called from inside composition.
 */
package uk.co.zalrilix.purplecrying.extensions.baby_activities

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.dorvobex.GetActivities
import com.dorvobex.fragment.BabyMeasurements
import com.dorvobex.fragment.BabyProfile
import com.dorvobex.fragment.BottleBabyActivity
import com.dorvobex.fragment.BreastFeedingActivityDetails
import com.dorvobex.fragment.BreastFeedingSide
import com.dorvobex.fragment.CryingBabyActivity
import com.dorvobex.fragment.DiaperBabyActivityFields
import com.dorvobex.fragment.MeasurementsBabyActivityFields
import com.dorvobex.fragment.PumpingBabyActivityFields
import com.dorvobex.fragment.PumpingSide
import com.dorvobex.fragment.SleepingBabyActivityFields
import com.dorvobex.fragment.SolidFoodBabyActivity
import com.dorvobex.fragment.Timer
import com.dorvobex.fragment.Vaccine
import com.dorvobex.type.BabyActivityType
import com.dorvobex.type.BabyActivityType.BOTTLE
import com.dorvobex.type.BabyActivityType.BREAST_FEEDING
import com.dorvobex.type.BabyActivityType.CRYING
import com.dorvobex.type.BabyActivityType.DIAPER
import com.dorvobex.type.BabyActivityType.MEASUREMENTS
import com.dorvobex.type.BabyActivityType.PUMPING
import com.dorvobex.type.BabyActivityType.SLEEPING
import com.dorvobex.type.BabyActivityType.SOLID_FOOD
import com.dorvobex.type.BabyActivityType.VACCINATION
import com.dorvobex.type.BottleContentsType
import com.ramcosta.composedestinations.spec.Direction

import java.time.LocalDateTime

import kotlin.reflect.KClass

import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.baby_activity_item_view.BabyActivityBreastFeedingBodyView
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.baby_activity_item_view.BabyActivityMeasurementsItemView
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.baby_activity_item_view.BabyActivityPumpingItemView
import uk.co.zalrilix.purplecrying.ui.screens.baby.components.baby_activity_item_view.CommonActivityItemBodyView
import uk.co.zalrilix.purplecrying.ui.screens.destinations.AvailableVaccinesScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.BottleActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.BreastFeedingScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.CryingActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.DiaperActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.MeasurementActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.PumpingActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.SleepingActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.screens.destinations.SolidFoodActivityScreenDestination
import uk.co.zalrilix.purplecrying.ui.theme.bottle
import uk.co.zalrilix.purplecrying.ui.theme.bottlePump
import uk.co.zalrilix.purplecrying.ui.theme.breastFeeding
import uk.co.zalrilix.purplecrying.ui.theme.crying
import uk.co.zalrilix.purplecrying.ui.theme.diaper
import uk.co.zalrilix.purplecrying.ui.theme.measurements
import uk.co.zalrilix.purplecrying.ui.theme.sleeping
import uk.co.zalrilix.purplecrying.ui.theme.solidFood
import uk.co.zalrilix.purplecrying.ui.theme.vaccine

// Entries whose details don't match any known activity, or whose activity isn't a T, map to null
inline fun <reified T : BabyActivity> List<GetActivities.Activity>?.toBabyActivityList(type: BabyActivityType): List<T?>? {
    // A null receiver gives null, not an empty list. Filtering by type comes before mapping, so
    // the result has one entry per activity of that type. For example, five activities with two of
    // type BOTTLE, called with BOTTLE, give a two-element list whose entries are BottleActivity or
    // null.
    return this
        ?.filter { it.type == type }
        ?.map {
            // The branches are checked top to bottom, so if more than one detail fragment is set,
            // the first non-null one in this order decides the wrapper. The type filter and the
            // detail field are independent: a BOTTLE entry whose only fragment is breast-feeding
            // details is wrapped as BreastFeedingActivity.
            it.babyActivityDetails.run {
                when {
                    // Because T is reified, as? T is a real runtime check. A wrapper of the wrong
                    // subclass becomes null instead of throwing a ClassCastException.
                    breastFeedingActivityDetails != null -> BabyActivity.BreastFeedingActivity(
                        breastFeedingActivityDetails!!
                    ) as? T
                    bottleBabyActivity != null -> BabyActivity.BottleActivity(
                        bottleBabyActivity!!
                    ) as? T
                    cryingBabyActivity != null -> BabyActivity.CryingActivity(
                        cryingBabyActivity!!
                    ) as? T
                    sleepingBabyActivityFields != null -> BabyActivity.SleepingActivity(
                        sleepingBabyActivityFields!!
                    ) as? T
                    diaperBabyActivityFields != null -> BabyActivity.DiaperActivity(
                        diaperBabyActivityFields!!
                    ) as? T
                    pumpingBabyActivityFields != null -> BabyActivity.PumpingActivity(
                        pumpingBabyActivityFields!!
                    ) as? T
                    solidFoodBabyActivity != null -> BabyActivity.SolidFoodActivity(
                        solidFoodBabyActivity!!
                    ) as? T
                    // Only the activity fragment is passed here. Unlike the profile-based
                    // conversion below, no profile measurements are attached.
                    measurementsBabyActivityFields != null -> BabyActivity.MeasurementsActivity(
                        measurementsBabyActivityFields!!
                    ) as? T
                    else -> null
                }
            }
        }
}

/**
 * Takes only the most recent (first) entry of each recent list and wraps it. The output order is
 * always breast feeding, bottle, crying, sleeping, diaper, pumping, solid food, measurements, then
 * vaccination. The result has at most nine items and is empty when every list is empty and no
 * vaccines are available.
 */
fun BabyProfile.toBabyActivityList(): List<BabyActivity> {
    val activities = mutableListOf<BabyActivity>().apply {
        // The isNotEmpty check is needed because first() throws NoSuchElementException on an empty
        // list. The same guard repeats for every type below.
        if (recentBreastFeeding.isNotEmpty()) {
            // If the first entry lacks the matching detail fragment, this type is skipped
            // entirely. Later entries in the list are not tried.
            recentBreastFeeding.first().babyActivityDetails.breastFeedingActivityDetails?.let {
                add(
                    BabyActivity.BreastFeedingActivity(
                        it
                    )
                )
            }
        }
        if (recentBottle.isNotEmpty()) {
            recentBottle.first().babyActivityDetails.bottleBabyActivity?.let {
                add(
                    BabyActivity.BottleActivity(
                        it
                    )
                )
            }
        }

        if (recentCrying.isNotEmpty()) {
            recentCrying.first().babyActivityDetails.cryingBabyActivity?.let {
                add(
                    BabyActivity.CryingActivity(
                        it
                    )
                )
            }
        }

        if (recentSleeping.isNotEmpty()) {
            recentSleeping.first().babyActivityDetails.sleepingBabyActivityFields?.let {
                add(
                    BabyActivity.SleepingActivity(
                        it
                    )
                )
            }
        }

        if (recentDiaper.isNotEmpty()) {
            recentDiaper.first().babyActivityDetails.diaperBabyActivityFields?.let {
                add(
                    BabyActivity.DiaperActivity(
                        it
                    )
                )
            }
        }

        if (recentPumping.isNotEmpty()) {
            recentPumping.first().babyActivityDetails.pumpingBabyActivityFields?.let {
                add(
                    BabyActivity.PumpingActivity(
                        it
                    )
                )
            }
        }

        if (recentSolidFood.isNotEmpty()) {
            recentSolidFood.first().babyActivityDetails.solidFoodBabyActivity?.let {
                add(
                    BabyActivity.SolidFoodActivity(
                        it
                    )
                )
            }
        }

        // Passes getMeasurements() alongside the activity. It is null unless the profile has
        // height, weight and head size all set.
        if (recentMeasurements.isNotEmpty()) {
            recentMeasurements.first().babyActivityDetails.measurementsBabyActivityFields?.let {
                add(
                    BabyActivity.MeasurementsActivity(
                        it, getMeasurements()
                    )
                )
            }
        }

        // A vaccination wrapper is always built from the available vaccines, but it is added only
        // when at least one vaccine exists. Zero available vaccines yields no vaccination item.
        BabyActivity.VaccinationActivity(availableVaccines.map { it.vaccine }).let {
            if (it.activity.isNotEmpty()) {
                add(it)
            }
        }
    }
    return activities
}

/**
 * Reads string resources, so it must run in composition.
 */
@Composable
fun BabyActivityType.label(): String {
    // Every named type has its own string. Any other enum value falls to the else branch and gets
    // an empty label.
    return when (this) {
        BREAST_FEEDING -> stringResource(R.string.activity_type_breast_feeding)
        BOTTLE -> stringResource(R.string.activity_type_bottle)
        CRYING -> stringResource(R.string.activity_type_crying)
        SLEEPING -> stringResource(R.string.activity_type_sleeping)
        DIAPER -> stringResource(R.string.activity_type_diapers)
        PUMPING -> stringResource(R.string.activity_type_pumping)
        SOLID_FOOD -> stringResource(R.string.activity_type_solid)
        MEASUREMENTS -> stringResource(R.string.activity_type_measurements)
        VACCINATION -> stringResource(R.string.activity_type_vaccinations)
        else -> ""
    }
}

/**
 * Returns a drawable resource id for the outline icon. Any unlisted enum value falls back to the
 * bottle drawable.
 */
@Composable
fun BabyActivityType.icon(): Int {
    return when (this) {
        BREAST_FEEDING -> R.drawable.ic_bra
        BOTTLE -> R.drawable.ic_bottle
        CRYING -> R.drawable.ic_baby_crying
        SLEEPING -> R.drawable.ic_moon
        DIAPER -> R.drawable.ic_diaper
        PUMPING -> R.drawable.ic_bottle_pump
        SOLID_FOOD -> R.drawable.ic_carrot
        MEASUREMENTS -> R.drawable.ic_ruler
        VACCINATION -> R.drawable.ic_syring_filled
        else -> R.drawable.ic_bottle
    }
}

/**
 * Returns the filled counterpart of icon(). SLEEPING uses the same ic_moon drawable in both sets,
 * and unlisted values fall back to the outline bottle drawable, as in icon().
 */
@Composable
fun BabyActivityType.iconFilled(): Int {
    return when (this) {
        BREAST_FEEDING -> R.drawable.ic_bra_filled
        BOTTLE -> R.drawable.ic_bottle_fill
        CRYING -> R.drawable.ic_baby_crying_filled
        SLEEPING -> R.drawable.ic_moon
        DIAPER -> R.drawable.ic_diaper_fill
        PUMPING -> R.drawable.ic_bottle_pump_fill
        SOLID_FOOD -> R.drawable.ic_carrot_filled
        MEASUREMENTS -> R.drawable.ic_ruler_filled
        VACCINATION -> R.drawable.ic_syringe
        else -> R.drawable.ic_bottle
    }
}

/**
 * Colours come from extension properties on Color. Unlisted types are drawn white.
 */
@Composable
fun BabyActivityType.color(): Color {
    return when (this) {
        BREAST_FEEDING -> Color.breastFeeding
        BOTTLE -> Color.bottle
        CRYING -> Color.crying
        SLEEPING -> Color.sleeping
        DIAPER -> Color.diaper
        PUMPING -> Color.bottlePump
        SOLID_FOOD -> Color.solidFood
        MEASUREMENTS -> Color.measurements
        VACCINATION -> Color.vaccine
        else -> Color.White
    }
}

/**
 * Returns null when there is no profile or the type is unlisted. Otherwise it builds the
 * destination for that activity's screen.
 */
fun BabyActivityType.navigate(
    babyProfile: BabyProfile?
): Direction? = babyProfile?.run {
    // this@navigate is required because inside run, this refers to the BabyProfile. The vaccines
    // destination receives the whole profile, while every other destination receives only its id.
    when (this@navigate) {
        BREAST_FEEDING -> BreastFeedingScreenDestination(babyProfile.id)
        BOTTLE -> BottleActivityScreenDestination(babyProfile.id)
        CRYING -> CryingActivityScreenDestination(babyProfile.id)
        SLEEPING -> SleepingActivityScreenDestination(babyProfile.id)
        DIAPER -> DiaperActivityScreenDestination(babyProfile.id)
        PUMPING -> PumpingActivityScreenDestination(babyProfile.id)
        SOLID_FOOD -> SolidFoodActivityScreenDestination(babyProfile.id)
        MEASUREMENTS -> MeasurementActivityScreenDestination(babyProfile.id)
        VACCINATION -> AvailableVaccinesScreenDestination(babyProfile)
        else -> null
    }
}

/**
 * Builds a fixed sample list with one wrapper for each of the nine types, in the same order as the
 * profile conversion. Ids, notes and type names are blank, and amounts and durations are zero
 * apart from the sleeping timer.
 */
fun getActivityMockItemList(): List<BabyActivity> {
    // Each LocalDateTime.now() call is evaluated separately, so start and end times may differ by
    // the time between calls.
    val list = mutableListOf<BabyActivity>()
    // Both breast-feeding sides carry zero-duration, zero-pause timers.
    list.add(
        BabyActivity.BreastFeedingActivity(
            BreastFeedingActivityDetails(
                id = "",
                date = LocalDateTime.now(),
                leftSide = BreastFeedingActivityDetails.LeftSide(
                    __typename = "",
                    breastFeedingSide = BreastFeedingSide(
                        timer = BreastFeedingSide.Timer(
                            "",
                            Timer(
                                duration = 0,
                                start = LocalDateTime.now(),
                                end = LocalDateTime.now(),
                                pause = 0
                            )
                        )
                    )
                ),
                rightSide = BreastFeedingActivityDetails.RightSide(
                    __typename = "",
                    breastFeedingSide = BreastFeedingSide(
                        timer = BreastFeedingSide.Timer(
                            "",
                            Timer(
                                duration = 0,
                                start = LocalDateTime.now(),
                                end = LocalDateTime.now(),
                                pause = 0
                            )
                        )
                    )
                ),
                notes = "",
                type = BabyActivityType.BREAST_FEEDING
            )
        )
    )
    // FORMULA contents with a zero amount. bottleContentsOther is null since the contents are not
    // the other kind.
    list.add(
        BabyActivity.BottleActivity(
            BottleBabyActivity(
                id = "",
                type = BabyActivityType.BOTTLE,
                date = LocalDateTime.now(),
                notes = "",
                amount = 0.0,
                bottleContentsType = BottleContentsType.FORMULA,
                bottleContentsOther = null
            )
        )
    )
    // Zero-duration crying timer, so lineItemView shows whatever durationInMinutes gives for zero.
    list.add(
        BabyActivity.CryingActivity(
            CryingBabyActivity(
                id = "",
                type = BabyActivityType.CRYING,
                date = LocalDateTime.now(),
                notes = "",
                timer = CryingBabyActivity.Timer(
                    __typename = "",
                    timer = Timer(
                        duration = 0,
                        start = LocalDateTime.now(),
                        end = LocalDateTime.now(),
                        pause = 0,
                    )
                )
            )
        )
    )
    // The sleeping timer is the only one with a non-zero duration, set to 2.
    list.add(
        BabyActivity.SleepingActivity(
            SleepingBabyActivityFields(
                id = "",
                type = BabyActivityType.SLEEPING,
                date = LocalDateTime.now(),
                notes = "",
                timer = SleepingBabyActivityFields.Timer(
                    __typename = "",
                    timer = Timer(
                        duration = 2,
                        start = LocalDateTime.now(),
                        end = LocalDateTime.now(),
                        pause = 0,
                    )
                )
            )
        )
    )
    // Both flags are true, so lineItemView picks the wet-and-dirty label for this item.
    list.add(
        BabyActivity.DiaperActivity(
            DiaperBabyActivityFields(
                id = "",
                type = BabyActivityType.DIAPER,
                date = LocalDateTime.now(),
                notes = "",
                isWet = true,
                isDirty = true
            )
        )
    )
    // Each pumping side carries a zero-duration timer and a zero amount.
    list.add(
        BabyActivity.PumpingActivity(
            PumpingBabyActivityFields(
                id = "",
                type = BabyActivityType.PUMPING,
                date = LocalDateTime.now(),
                notes = "",
                leftSide = PumpingBabyActivityFields.LeftSide(
                    __typename = "",
                    pumpingSide = PumpingSide(
                        pumpingSideTimer = PumpingSide.PumpingSideTimer(
                            __typename = "",
                            timer = Timer(
                                duration = 0,
                                start = LocalDateTime.now(),
                                end = LocalDateTime.now(),
                                pause = 0,
                            )
                        ),
                        amount = 0.0
                    )
                ),
                rightSide = PumpingBabyActivityFields.RightSide(
                    __typename = "",
                    pumpingSide = PumpingSide(
                        pumpingSideTimer = PumpingSide.PumpingSideTimer(
                            __typename = "",
                            timer = Timer(
                                duration = 0,
                                start = LocalDateTime.now(),
                                end = LocalDateTime.now(),
                                pause = 0,
                            )
                        ),
                        amount = 0.0
                    )
                )
            )
        )
    )
    // Built with positional arguments, unlike its siblings. The last argument is a one-element
    // list holding a blank string.
    list.add(
        BabyActivity.SolidFoodActivity(
            SolidFoodBabyActivity(
                "",
                BabyActivityType.SOLID_FOOD,
                LocalDateTime.now(),
                "",
                0.0,
                listOf("")
            )
        )
    )
    // All three measurements are 0.0.
    list.add(
        BabyActivity.MeasurementsActivity(
            MeasurementsBabyActivityFields(
                id = "",
                type = BabyActivityType.MEASUREMENTS,
                date = LocalDateTime.now(),
                notes = "",
                measurements = MeasurementsBabyActivityFields.Measurements(
                    __typename = "",
                    babyMeasurements = BabyMeasurements(
                        height = 0.0,
                        weight = 0.0,
                        headSize = 0.0
                    )
                )
            )
        )
    )
    // Three blank vaccines, so lineItemView renders the count "3" for this item.
    list.add(
        BabyActivity.VaccinationActivity(
            listOf(
                Vaccine(
                    "",
                    "",
                    "", 0, 0
                ),
                Vaccine(
                    "",
                    "",
                    "", 0, 0
                ),
                Vaccine(
                    "",
                    "",
                    "", 0, 0
                )
            )
        )
    )
    // The list is returned as a List but is still the mutable list built above.
    return list
}

/**
 * Returns the nested measurements only when height, weight and head size are all non-null, and
 * null otherwise. For example, height 50.0, weight 3.4 and headSize null give null, as does a
 * profile with no measurements.
 */
fun BabyProfile.getMeasurements() = measurements?.babyMeasurements?.takeIf {
    it.height != null
            && it.weight != null
            && it.headSize != null
}

/**
 * Matches on exact KClass equality, so only these nine classes map to a type. Any other class,
 * including a further subclass, gives null, and the result type is nullable.
 */
fun KClass<out BabyActivity>.getActivityType() = when (this) {
    BabyActivity.BreastFeedingActivity::class -> BabyActivityType.BREAST_FEEDING
    BabyActivity.BottleActivity::class -> BabyActivityType.BOTTLE
    BabyActivity.CryingActivity::class -> BabyActivityType.CRYING
    BabyActivity.SleepingActivity::class -> BabyActivityType.SLEEPING
    BabyActivity.DiaperActivity::class -> BabyActivityType.DIAPER
    BabyActivity.PumpingActivity::class -> BabyActivityType.PUMPING
    BabyActivity.SolidFoodActivity::class -> BabyActivityType.SOLID_FOOD
    BabyActivity.MeasurementsActivity::class -> BabyActivityType.MEASUREMENTS
    BabyActivity.VaccinationActivity::class -> BabyActivityType.VACCINATION
    else -> null
}

/**
 * Renders one activity as a list row by choosing a body view from its subclass. The modifier is
 * forwarded only to the measurements view, and displayUpdateAt is forwarded to every view.
 */
@Composable
fun BabyActivity.lineItemView(modifier: Modifier = Modifier, displayUpdateAt: Boolean = false) {
    // Crying and sleeping rows show their timer's minutes with the minutes unit. Pumping and
    // breast-feeding rows hand the whole fragment to their dedicated views. Solid food shows its
    // amount with the fl oz unit and no label argument. Measurements replace any missing value
    // with 0.0 and a missing note with an empty string. Vaccination shows the number of vaccines
    // with the available unit and no date, so three vaccines read "3". Any other subclass renders
    // nothing.
    when (this) {
        is BabyActivity.BreastFeedingActivity -> BabyActivityBreastFeedingBodyView(
            activity,
            displayUpdateAt = displayUpdateAt
        )

        is BabyActivity.BottleActivity -> {
            // The amount is shown with Double.toString, so 4.0 appears as "4.0". The label is
            // always the formula string.
            CommonActivityItemBodyView(
                label = stringResource(R.string.activity_item_formula),
                amount = activity.amount.toString(),
                units = stringResource(R.string.activity_item_fl_oz),
                notes = activity.notes,
                date = activity.date,
                displayUpdateAt = displayUpdateAt
            )
        }

        is BabyActivity.CryingActivity ->
            CommonActivityItemBodyView(
                label = stringResource(R.string.activity_item_time_crying),
                amount = activity.timer.timer.durationInMinutes().toString(),
                units = stringResource(R.string.activity_item_min),
                notes = activity.notes,
                date = activity.date,
                displayUpdateAt = displayUpdateAt
            )


        is BabyActivity.SleepingActivity ->
            CommonActivityItemBodyView(
                label = stringResource(R.string.activity_item_time_asleep),
                amount = activity.timer.timer.durationInMinutes().toString(),
                units = stringResource(R.string.activity_item_min),
                notes = activity.notes,
                date = activity.date,
                displayUpdateAt = displayUpdateAt
            )


        is BabyActivity.DiaperActivity -> {
            // The checks run in order: both flags give the wet-and-dirty label, then wet alone,
            // then dirty alone. Neither flag set gives the literal "N/A". For example, isWet true
            // with isDirty false shows the wet label.
            CommonActivityItemBodyView(
                label = if (activity.isWet && activity.isDirty) stringResource(R.string.activity_item_wet_and_dirty)
                else if (activity.isWet) stringResource(R.string.activity_item_wet)
                else if (activity.isDirty) stringResource(R.string.activity_item_dirty)
                else "N/A",
                notes = activity.notes,
                date = activity.date,
                displayUpdateAt = displayUpdateAt
            )
        }

        is BabyActivity.PumpingActivity ->
            BabyActivityPumpingItemView(
                activity,
                activity.date,
                displayUpdateAt = displayUpdateAt
            )

        is BabyActivity.SolidFoodActivity ->
            CommonActivityItemBodyView(
                amount = activity.amount.toString(),
                units = stringResource(R.string.activity_item_fl_oz),
                notes = activity.notes,
                date = activity.date,
                displayUpdateAt = displayUpdateAt
            )

        is BabyActivity.MeasurementsActivity ->
            BabyActivityMeasurementsItemView(
                modifier = modifier,
                height = babyMeasurements?.height ?: 0.0,
                weight = babyMeasurements?.weight ?: 0.0,
                head = babyMeasurements?.headSize ?: 0.0,
                notes = activity?.notes ?: "",
                date = activity?.date,
                displayUpdateAt = displayUpdateAt
            )

        is BabyActivity.VaccinationActivity ->
            CommonActivityItemBodyView(
                amount = activity.size.toString(),
                units = stringResource(R.string.activity_item_available),
                date = null,
                displayUpdateAt = displayUpdateAt
            )

        else -> Unit
    }
}
