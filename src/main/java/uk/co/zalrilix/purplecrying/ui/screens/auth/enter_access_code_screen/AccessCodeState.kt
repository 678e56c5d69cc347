/*
 * Two-valued state that tells a typed text code from a QR code.
 */
package uk.co.zalrilix.purplecrying.ui.screens.auth.enter_access_code_screen

enum class AccessCodeState {
  TEXT_CODE,
  QR_CODE
}
