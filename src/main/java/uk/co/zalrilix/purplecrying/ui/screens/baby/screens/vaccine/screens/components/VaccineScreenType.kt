/*
 * Names three vaccine screen kinds: available, history and all.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.vaccine.screens.components

enum class VaccineScreenType {
    AVAILABLE, HISTORY, ALL
}
