/*
 * Marks destinations that take no navigation arguments, typed with Unit.
 */
package uk.co.zalrilix.purplecrying.ui.screens.destinations

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

interface DirectionDestination : TypedDestination<Unit>, DirectionDestinationSpec
