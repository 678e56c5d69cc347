/*
 * Holds one app-wide MutableStateFlow starting at 0, which any code can update or collect.
 */
package uk.co.zalrilix.purplecrying.managers

import kotlinx.coroutines.flow.MutableStateFlow

object BabyActivityRefreshManager {
    val refreshTrigger = MutableStateFlow(0)
}
