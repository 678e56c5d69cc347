/*
 * Divides the Timer's duration by 60 using integer division, so 119 gives 1.
 */
package uk.co.zalrilix.purplecrying.extensions.baby_activities

import com.dorvobex.fragment.Timer

fun Timer.durationInMinutes(): Int {
    return this.duration / 60
}
