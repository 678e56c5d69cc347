/*
 * Wraps each kind of generated baby-activity fragment in one sealed hierarchy, so callers can
 * branch on the subclass with an exhaustive when while still reading a shared type and updatedAt.
 * Most subclasses copy both values from the fragment's own type and date. Measurements and
 * vaccinations instead fix their type and may take updatedAt from the current clock.
 */
package uk.co.zalrilix.purplecrying.extensions.baby_activities

import com.dorvobex.fragment.BabyMeasurements
import com.dorvobex.fragment.BottleBabyActivity
import com.dorvobex.fragment.BreastFeedingActivityDetails
import com.dorvobex.fragment.CryingBabyActivity
import com.dorvobex.fragment.DiaperBabyActivityFields
import com.dorvobex.fragment.MeasurementsBabyActivityFields
import com.dorvobex.fragment.PumpingBabyActivityFields
import com.dorvobex.fragment.SleepingBabyActivityFields
import com.dorvobex.fragment.SolidFoodBabyActivity
import com.dorvobex.fragment.Vaccine
import com.dorvobex.type.BabyActivityType
import java.time.LocalDateTime

sealed class BabyActivity(val type: BabyActivityType, val updatedAt: LocalDateTime) {

    data class BottleActivity(val activity: BottleBabyActivity) :
        BabyActivity(activity.type, activity.date)

    data class BreastFeedingActivity(val activity: BreastFeedingActivityDetails) :
        BabyActivity(activity.type, activity.date)

    data class CryingActivity(val activity: CryingBabyActivity) :
        BabyActivity(activity.type, activity.date)

    data class DiaperActivity(val activity: DiaperBabyActivityFields) :
        BabyActivity(activity.type, activity.date)

    /**
     * Both parts are optional. Without an activity, updatedAt is the construction time. Because
     * updatedAt belongs to the superclass, data-class equality ignores it.
     */
    data class MeasurementsActivity(
        val activity: MeasurementsBabyActivityFields? = null,
        val babyMeasurements: BabyMeasurements? = null
    ) :
        BabyActivity(
            type = BabyActivityType.MEASUREMENTS,
            updatedAt = activity?.date ?: LocalDateTime.now()
        )

    data class PumpingActivity(val activity: PumpingBabyActivityFields) :
        BabyActivity(activity.type, activity.date)

    data class SleepingActivity(val activity: SleepingBabyActivityFields) :
        BabyActivity(activity.type, activity.date)

    data class SolidFoodActivity(val activity: SolidFoodBabyActivity) :
        BabyActivity(activity.type, activity.date)

    /**
     * The type is always VACCINATION, and updatedAt is the construction time rather than any
     * vaccine's date. An empty list is accepted.
     */
    data class VaccinationActivity(val activity: List<Vaccine>) :
        BabyActivity(type = BabyActivityType.VACCINATION, updatedAt = LocalDateTime.now())
}
