/*
 * Renders a full-screen About page: one text block taken from the about_msg string resource and
 * inset by 16 dp on every side, so its wording comes from resources and can vary by locale.
 */
package uk.co.zalrilix.purplecrying.ui.screens.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.ui.nav_graphs.ProfileNavGraph

@ProfileNavGraph
@Composable
fun AboutScreen() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
    ) {
        Text(stringResource(R.string.about_msg))
    }
}
