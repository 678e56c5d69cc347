/*
 * Carries a single access code string for the email sign-up screens.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.sign_up_screens

data class EmailSignUpArgs(val accessCode: String)
