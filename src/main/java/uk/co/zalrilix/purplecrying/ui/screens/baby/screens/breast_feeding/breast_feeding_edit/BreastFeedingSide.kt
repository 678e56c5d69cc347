/*
 * Names which breast a timer belongs to; the ordinals double as picker indexes.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.breast_feeding.breast_feeding_edit

enum class BreastFeedingSide {
    LEFT,
    RIGHT
}
