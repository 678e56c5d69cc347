/*
 * Exposes one BabyProfileNavType, built with BabyProfileTypeSerializer, for BabyProfile route
 * arguments.
 */
@file:JvmName("BabyProfileNavTypeKt")

package uk.co.zalrilix.purplecrying.ui.screens.navtype

import uk.co.zalrilix.purplecrying.ui.nav_graphs.BabyProfileTypeSerializer

val babyProfileNavType = BabyProfileNavType(BabyProfileTypeSerializer())
