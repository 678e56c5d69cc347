/*
 * Holds a composable lambda that draws the plus drawable as an icon, with a null content
 * description.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.screens.base_activity_screen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import uk.co.zalrilix.purplecrying.R

@kotlin.jvm.JvmField
public val lambda1: @Composable () -> Unit = {
  Icon(painter = painterResource(id = R.drawable.ic_plus), contentDescription = null)
}
