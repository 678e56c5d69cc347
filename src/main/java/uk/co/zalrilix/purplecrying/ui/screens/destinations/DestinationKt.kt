package uk.co.zalrilix.purplecrying.ui.screens.destinations
