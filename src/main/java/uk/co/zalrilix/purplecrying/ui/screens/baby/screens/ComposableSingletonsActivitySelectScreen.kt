/*
 * Holds a composable lambda that shows ActivitySelectScreen with an empty trailing lambda.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens

import androidx.compose.runtime.Composable

@kotlin.jvm.JvmField
public val lambda1: @Composable () -> Unit = {
  ActivitySelectScreen {  }
}
