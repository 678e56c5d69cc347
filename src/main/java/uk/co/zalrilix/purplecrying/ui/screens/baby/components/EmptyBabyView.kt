/*
 * Shows a full-screen placeholder for when there are no baby profiles: a large tinted baby-face
 * icon, a title and subtitle from string resources, and a button that calls the caller's
 * onAddProfile. It holds no state, so the caller decides when to show it and what adding a profile
 * does.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.components.PrimaryButton
import uk.co.zalrilix.purplecrying.ui.theme.gray80
import uk.co.zalrilix.purplecrying.ui.theme.themeType

@Composable
fun EmptyBabyView(onAddProfile: () -> Unit) {
  // The Box fills the available space and centres the Column, so the whole group sits in the
  // middle of the screen.
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center,
  ) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The bottom padding comes after size, so it is taken out of the 200.dp box and the image
      // draws at 200 by 196.
      Icon(
        painter = painterResource(id = R.drawable.ic_baby_face),
        contentDescription = "Baby",
        modifier = Modifier.size(200.dp).padding(bottom = 4.dp),
        tint = Color.gray80,
      )

      Text(
        text = stringResource(R.string.baby_no_profiles_title),
        style = MaterialTheme.themeType.emptyContentTitleStyle,
      )

      // The explicit color and fontSize take precedence over the values in labelSmall.
      Text(
        text = stringResource(R.string.baby_no_profiles_subtitle),
        color = Color.gray80,
        fontSize = 16.sp,
        style = MaterialTheme.typography.labelSmall,
      )

      // The 32.dp padding on every side spaces the button from the subtitle and from the screen
      // edges.
      PrimaryButton(
        modifier = Modifier.padding(32.dp),
        text = stringResource(R.string.baby_add_profile),
        onClick = { onAddProfile() },
      )
    }
  }
}
