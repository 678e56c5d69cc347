package uk.co.zalrilix.purplecrying.ui.screens.destinations

import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * Subtype of `DestinationSpec`, typed by the destination's navigation argument type `T`.
 */
interface TypedDestination<T> : DestinationSpec<T>
