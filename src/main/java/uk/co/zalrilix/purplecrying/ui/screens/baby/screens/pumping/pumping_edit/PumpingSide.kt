/*
 * Chooses which side's timer the edit view model's toggleTimer drives.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.pumping.pumping_edit

enum class PumpingSide {
	LEFT,
	RIGHT
}
