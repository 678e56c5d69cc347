/*
 * Displays a video from a URL argument, with the player centred over a black background, as a
 * screen in the authenticated navigation graph.
 */
package uk.co.zalrilix.purplecrying.ui.screens.media.video

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import uk.co.zalrilix.purplecrying.ui.components.PurpleBox
import uk.co.zalrilix.purplecrying.ui.components.video.VideoPlayer
import uk.co.zalrilix.purplecrying.ui.nav_graphs.AuthenticatedNavGraph

@AuthenticatedNavGraph
@Composable
fun VideoScreen(
    videoUrl: String
) {
    PurpleBox(modifier = Modifier.background(Color.Black), contentAlignment = Alignment.Center) {
        // Uri.parse turns the route string into the Uri that the player takes.
        VideoPlayer(uri = Uri.parse(videoUrl))
    }
}
