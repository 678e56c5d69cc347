/*
 * Shows a centered empty-state placeholder with three decorative icons in a row above a title and
 * a gray subtitle, both read from string resources. The private helper draws every icon at one
 * fixed size and tint.
 */
package uk.co.zalrilix.purplecrying.ui.screens.baby.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import uk.co.zalrilix.purplecrying.ui.theme.arialBlackFontFamily
import uk.co.zalrilix.purplecrying.ui.theme.gray80

@Composable
fun EmptyActivityView() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Icons appear left to right in call order, so three 80dp icons make a 240dp-wide row,
            // which the column centers above the title.
            Row(
                modifier = Modifier.padding(bottom = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                IconView(R.drawable.ic_baby_crying)
                IconView(R.drawable.ic_bottle)
                IconView(R.drawable.ic_carrot)
            }
            Text(
                text = stringResource(R.string.baby_no_activities_title),
                fontFamily = arialBlackFontFamily,
                fontSize = 24.sp,
            )
            // The explicit fontSize and color override the matching values from labelSmall, so
            // only its other attributes take effect.
            Text(
                text = stringResource(R.string.baby_no_activities_subtitle),
                fontSize = 16.sp,
                style = MaterialTheme.typography.labelSmall,
                color = Color.gray80,
            )
        }
    }
}

@Composable
private fun IconView(@DrawableRes icon: Int) {
    // A null contentDescription makes accessibility services skip the icons as decorative, leaving
    // the two texts to carry the meaning.
    Icon(
        painter = painterResource(icon),
        contentDescription = null,
        modifier = Modifier.size(80.dp),
        tint = Color.gray80,
    )
}
