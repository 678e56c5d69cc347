/*
 * Two plain markers, START and END, with no data or behaviour.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.components

enum class StartEnd{
    START,
    END,
}
