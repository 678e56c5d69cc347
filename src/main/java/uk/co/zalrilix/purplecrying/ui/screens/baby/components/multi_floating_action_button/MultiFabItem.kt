/*
 * Maps each activity a user can pick from a multi-option floating action button to the colour,
 * drawable id, string id and BabyActivityType it stands for. Each entry fixes all four values at
 * compile time, so choosing an entry gives everything needed to draw an option and to know its
 * activity.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.components.multi_floating_action_button

import androidx.compose.ui.graphics.Color
import com.dorvobex.type.BabyActivityType
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.theme.bottle
import uk.co.zalrilix.purplecrying.ui.theme.bottlePump
import uk.co.zalrilix.purplecrying.ui.theme.breastFeeding
import uk.co.zalrilix.purplecrying.ui.theme.crying
import uk.co.zalrilix.purplecrying.ui.theme.diaper
import uk.co.zalrilix.purplecrying.ui.theme.measurements
import uk.co.zalrilix.purplecrying.ui.theme.sleeping
import uk.co.zalrilix.purplecrying.ui.theme.solidFood

/**
 * Every entry passes its own colour, so the white default applies to none of them. icon and
 * labelResource hold Android resource ids from R.drawable and R.string. Iterating the entries
 * follows the order in which they are declared here.
 */
enum class MultiFabItem(
    val backgroundColor: Color = Color.White,
    val icon: Int,
    val labelResource: Int,
    val babyActivityType: BabyActivityType,
) {
    BREAST_FEEDING(
        backgroundColor = Color.breastFeeding,
        icon = R.drawable.ic_bra_filled,
        labelResource = R.string.activity_type_breast_feeding,
        babyActivityType = BabyActivityType.BREAST_FEEDING,
    ),
    BOTTLE(
        backgroundColor = Color.bottle,
        icon = R.drawable.ic_bottle_fill,
        labelResource = R.string.activity_type_bottle,
        babyActivityType = BabyActivityType.BOTTLE,
    ),
    CRYING(
        backgroundColor = Color.crying,
        icon = R.drawable.ic_baby_crying_filled,
        labelResource = R.string.activity_type_crying,
        babyActivityType = BabyActivityType.CRYING,
    ),
    SLEEPING(
        backgroundColor = Color.sleeping,
        icon = R.drawable.ic_moon,
        labelResource = R.string.activity_type_sleeping,
        babyActivityType = BabyActivityType.SLEEPING,
    ),
    /**
     * The label resource uses the plural form, while both the entry and its activity type are
     * singular.
     */
    DIAPER(
        backgroundColor = Color.diaper,
        icon = R.drawable.ic_diaper_fill,
        labelResource = R.string.activity_type_diapers,
        babyActivityType = BabyActivityType.DIAPER
    ),
    PUMPING(
        backgroundColor = Color.bottlePump,
        icon = R.drawable.ic_bottle_pump_fill,
        labelResource = R.string.activity_type_pumping,
        babyActivityType = BabyActivityType.PUMPING,
    ),
    /**
     * This entry shares the pumping colour, so the two look alike apart from icon and label.
     */
    VACCINE(
        backgroundColor = Color.bottlePump,
        icon = R.drawable.ic_syringe_fill,
        labelResource = R.string.activity_type_vaccinations,
        babyActivityType = BabyActivityType.VACCINATION,
    ),
    SOLID_FOOD(
        backgroundColor = Color.solidFood,
        icon = R.drawable.ic_carrot_filled,
        labelResource = R.string.activity_type_solid,
        babyActivityType = BabyActivityType.SOLID_FOOD,
    ),
    /**
     * The entry name does not match its activity type's name, as with VACCINE, so map between the
     * two through babyActivityType rather than by name.
     */
    MEASUREMENT(
        backgroundColor = Color.measurements,
        icon = R.drawable.ic_ruler_filled,
        labelResource = R.string.activity_type_measurements,
        babyActivityType = BabyActivityType.MEASUREMENTS,
    ),
}
