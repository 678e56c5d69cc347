package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.solid_food
