/*
 * Draws a video progress bar with remaining time beside it. Two sliders share one Box: a disabled
 * one shows buffered progress on a 0 to 100 scale, and a trackless one on top shows the playback
 * position against the duration. The top slider shows a thumb and passes seek values on only when
 * scrubbing is enabled. The slider keeps no state, so the caller must feed each seek value back as
 * the new playbackPosition, or the thumb returns to the old spot.
 */
package uk.co.zalrilix.purplecrying.ui.components.video.player_controls

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import uk.co.zalrilix.purplecrying.extensions.formatMinSec

/**
 * The buffer value is read as a percentage, because its slider's range is fixed at 0 to 100.
 * Playback position and duration share one unit, since the duration sets the upper bound of the
 * position slider.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlayerSlider(
    modifier: Modifier = Modifier,
    buffer: Int,
    playbackPosition: Long?,
    onSeekChanged: (Float) -> Unit,
    duration: Long?,
    enableScrubbing: Boolean,
    interactionSource : MutableInteractionSource,
) {
    // The Row puts the sliders first and then the fixed-width remaining-time label.
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the sliders all width left after the label, and the Box lets the
        // position slider draw over the buffer bar.
        Box(Modifier.padding(start = 16.dp).weight(1f), contentAlignment = Alignment.TopStart) {

            // The same colors go to the track and the slider, so the disabled buffer bar has a
            // gray fill and no visible thumb.
            val colors =  SliderDefaults.colors(
                disabledThumbColor = Color.Transparent,
                disabledActiveTrackColor = Color.Gray,
            )


            // Buffer progress, not interactive
            Slider(
                value = buffer.toFloat(),
                onValueChange = { },
                valueRange = 0f..100f,
                track = { SliderDefaults.Track(sliderState = it, colors = colors, enabled = false) },
                enabled = false,
                modifier = Modifier.height(20.dp),
                colors = colors,
            )
            // A null position counts as the start, so the thumb sits at the left edge.
            val playbackPositionProvided = playbackPosition ?: 0
            Slider(
                value = playbackPositionProvided.toFloat(),
                onValueChange = { it ->
                    // Used for seeking
                    if (enableScrubbing) {
                        // The value uses the duration's units, so with a duration of 120000,
                        // dragging halfway reports 60000f.
                        onSeekChanged(it)
                    }
                },
                valueRange = 0f..(duration?.toFloat()?.coerceAtLeast(0f) ?: 0f),
                thumb = {

                    // Don't show thumb if not scrubbing
                    if (enableScrubbing) {
                        // These colors apply only to the thumb drawn while scrubbing is enabled.
                        val thumbColors = SliderDefaults.colors(
                            thumbColor = Color.White,
                            activeTickColor = Color.Red,
                        )

                        // Passing the caller's interactionSource lets the caller watch presses and
                        // drags on the thumb.
                        SliderDefaults.Thumb(
                            interactionSource = interactionSource,
                            colors = thumbColors,
                            enabled = true
                        )
                    }
                },
                track = { },
                modifier = Modifier.height(20.dp),
            )
        }

        // use helper function to convert the remaining time to a readable format.
        val durationRemaining = (duration?.minus(playbackPosition ?: 0L)).formatMinSec() ?: "..."

        // Display duration remaining in manner provided
        Text(
            text = durationRemaining,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .width(40.dp),
            color = Color.Gray,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
