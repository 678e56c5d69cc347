/*
 * Shows a plain string across the full screen inside 16 dp of padding, as a screen in the
 * authenticated navigation graph.
 */
package uk.co.zalrilix.purplecrying.ui.screens.media.text

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uk.co.zalrilix.purplecrying.ui.nav_graphs.AuthenticatedNavGraph

@AuthenticatedNavGraph
@Composable
fun TextScreen(text: String) {
    Box(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text)
    }
}
