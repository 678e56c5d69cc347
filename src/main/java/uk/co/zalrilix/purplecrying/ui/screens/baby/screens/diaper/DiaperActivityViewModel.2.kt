package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.diaper
