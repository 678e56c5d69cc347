/*
 * Navigation argument holding an optional baby profile id, null by default.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby

class BabyEditScreenArgs(
    val babyId: String? = null
)
