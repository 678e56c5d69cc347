/*
 * Two alternative track renderers for a Material 3 slider; each passes the slider's SliderState to
 * SliderDefaults.Track and differs only in height and colours.
 */
package uk.co.zalrilix.purplecrying.ui.components.video.player_controls

import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The opt-in is needed because SliderState is experimental API; this track is 4 dp, black before
 * the value and gray after.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal val SliderTrack1: @Composable (SliderState) -> Unit = {
    SliderDefaults.Track(
        it,
        modifier = Modifier.height(4.dp),
        colors = SliderDefaults.colors(
            activeTrackColor = Color.Black,
            inactiveTrackColor = Color.Gray
        )
    )
}

/**
 * A thinner white track whose inactive part is transparent, so only the portion up to the current
 * value shows.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal val SliderTrack2: @Composable (SliderState) -> Unit = {
    SliderDefaults.Track(
        it,
        modifier = Modifier.height(2.dp),
        colors = SliderDefaults.colors(
            activeTrackColor = Color.White,
            inactiveTrackColor = Color.Transparent
        )
    )
}
