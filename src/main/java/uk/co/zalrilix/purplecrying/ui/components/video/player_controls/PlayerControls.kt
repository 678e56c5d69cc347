/*
 * A Compose overlay for a video player. It shows a centred play/pause button, or a spinner while
 * buffering. The full player adds skip back and forward buttons with short-lived "-10"/"+10"
 * hints, a settings cog whose dropdown opens a playback-speed bottom sheet or toggles closed
 * captions, and a bottom row with a slider and a fullscreen toggle that slides and fades in once
 * on first composition. SimplePlayerControls calls PlayerControls with displaySimplePlayer set to
 * true, which removes the skip buttons, the cog and the fullscreen icon. Playback state comes in
 * as parameters and changes go back out through callbacks, while menu, sheet and hint visibility
 * is kept as local Compose state.
 */
package uk.co.zalrilix.purplecrying.ui.components.video.player_controls

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import uk.co.zalrilix.purplecrying.R
import uk.co.zalrilix.purplecrying.extensions.`if`
import uk.co.zalrilix.purplecrying.ui.components.ModalBottomSheet
import uk.co.zalrilix.purplecrying.ui.components.ToggleFullScreen
import uk.co.zalrilix.purplecrying.ui.theme.grayEF
import uk.co.zalrilix.purplecrying.ui.theme.PurpleTheme

/**
 * Stored as Long and converted to milliseconds for seekTo. It also builds the "-10" and "+10" labels.
 */
private const val SKIP_TO_SECONDS = 10L

/**
 * Leaves title, buffer, caption, speed and fullscreen parameters at their PlayerControls defaults.
 * The bottom slider row therefore appears only when enableScrubbing is true, and the slider's
 * buffer stays 0.
 */
@Composable
fun SimplePlayerControls(
    isPlaying: Boolean,
    fillHeight: Boolean = false,
    isInBackground: Boolean = false,
    enableScrubbing: Boolean = false,
    hideOverlay: Boolean,
    isBuffering: Boolean,
    duration: Long?,
    onPauseToggle: () -> Unit,
    seekTo: (to: Float) -> Unit = {},
    playbackPosition: Long,
    onSeekChanged: (timeMs: Float) -> Unit
) {
    PlayerControls(
        isPlaying = isPlaying,
        displaySimplePlayer = true,
        isBuffering = isBuffering,
        duration = duration,
        playbackPosition = playbackPosition,
        enableScrubbing = enableScrubbing,
        fillHeight = fillHeight,
        isInBackground = isInBackground,
        hideOverlay = hideOverlay,
        seekTo = seekTo,
        onSeekChanged = onSeekChanged,
        onPauseToggle = onPauseToggle
    )
}

/**
 * Composable that displays the video controls.
 */
@Composable
fun PlayerControls(
    isPlaying: Boolean,
    title: String? = null,
    displaySimplePlayer: Boolean = false,
    isBuffering: Boolean = false,
    duration: Long? = 0L,
    playbackPosition: Long? = 0L,
    buffer: Int = 0,
    enableScrubbing: Boolean = true,
    isClosedCaptionEnabled: Boolean = false,
    fillHeight: Boolean = false,
    isFullScreen: Boolean = false,
    systemUIVisible: Boolean = true,
    isInBackground: Boolean = false,
    hideOverlay: Boolean = false,
    playbackSpeed: Float = 1.0f,
    seekTo: (to: Float) -> Unit = {},
    keepControlsVisible: (Boolean) -> Unit = {},
    onPlaybackSpeedChanged: (speed: Float) -> Unit = {},
    onClosedCaptionToggle: () -> Unit = {},
    onSeekChanged: (timeMs: Float) -> Unit = {},
    onPauseToggle: () -> Unit,
    toggleFullScreen: () -> Unit = {},
) {
    // ToggleFullScreen gets the fullscreen and system UI flags on every recomposition, but only
    // while isInBackground is false.
    if (!isInBackground) {
        ToggleFullScreen(isFullScreen, systemUIVisible)
    }
    // Starts false so the bottom row begins 50.dp lower. Being saveable, it comes back true after
    // a configuration change, so the slide-in does not replay.
    var displayInfo by rememberSaveable { mutableStateOf(false) }
    val displayInfoOffset by animateDpAsState(
        targetValue = if (displayInfo) 0.dp else 50.dp,
        animationSpec = tween(1000),
    )
    // Keyed on Unit, so it runs once when the controls enter composition and starts the 1000 ms
    // slide of the offset from 50.dp to 0.dp.
    LaunchedEffect(key1 = Unit) {
        displayInfo = true
    }
    // Dividing Dp by Dp gives a plain Float, so alpha follows the offset: 50.dp gives 0, 25.dp
    // gives 0.5 and 0.dp gives 1. The row therefore fades in as it rises.
    val displayInfoAlpha = 1 - (displayInfoOffset / 50.dp)

    // Plain remember, unlike the hint flags below, so an open menu or speed sheet is closed again
    // after a configuration change.
    var displayMenuDropdown by remember { mutableStateOf(false) }
    var displayPlaybackSpeedBottomSheet by remember { mutableStateOf(false) }
    var displayBackSeconds by rememberSaveable { mutableStateOf(false) }
    var displayForwardSeconds by rememberSaveable { mutableStateOf(false) }
    // Runs from 0 to 1 over 500 ms. The hint Text uses 1f directly while its flag is true, so a
    // hint appears at once and only the fade-out is animated.
    val backSecondsAnimation by animateFloatAsState(
        targetValue = if (displayBackSeconds) 1f else 0f,
        animationSpec = tween(500),
        label = "",
    )
    val forwardSecondsAnimation by animateFloatAsState(
        targetValue = if (displayForwardSeconds) 1f else 0f,
        animationSpec = tween(500),
        label = "",
    )
    // Hide the "-10" / "+10" hints shortly after a skip
    LaunchedEffect(key1 = displayBackSeconds, key2 = displayForwardSeconds) {
        // Both flags are keys, so a tap on either button restarts this effect and cancels a
        // pending delay. For example, a back tap at 0 ms and a forward tap at 300 ms restart it.
        // The back hint then clears at about 1000 ms, which restarts it again, and the forward
        // hint clears at about 1700 ms.
        if (displayBackSeconds) {
            delay(700)
            displayBackSeconds = false
        }
        if (displayForwardSeconds) {
            delay(700)
            displayForwardSeconds = false
        }
    }

    // Also runs on first composition, so keepControlsVisible(false) is reported at start. After
    // that it reports true while the dropdown or the speed sheet is open, and false once both are
    // closed.
    LaunchedEffect(displayMenuDropdown, displayPlaybackSpeedBottomSheet) {
        keepControlsVisible(displayMenuDropdown || displayPlaybackSpeedBottomSheet)
    }

    // Offers exactly 1x, 1.5x and 2x. Each option reports its speed and then calls the closeModal
    // handed in by ModalBottomSheet, while a dismiss outside an option only clears the flag.
    if (displayPlaybackSpeedBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = { displayPlaybackSpeedBottomSheet = false },
        ) { closeModal ->
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                playBackOption(playbackSpeed, 1f, onPlaybackSpeedChanged, closeModal)
                playBackOption(playbackSpeed, 1.5f, onPlaybackSpeedChanged, closeModal)
                playBackOption(playbackSpeed, 2f, onPlaybackSpeedChanged, closeModal)
            }
        }
    }
    // The two conditions are complements, so exactly one sizing is requested: a full-width 16:9
    // box normally, or the full available size when fullscreen or fillHeight. The 30% black dim is
    // dropped when hideOverlay is true.
    Box(
        modifier = Modifier
            .`if`(!isFullScreen && !fillHeight) {
                fillMaxWidth().aspectRatio(16f / 9f)
            }
            .`if`(isFullScreen || fillHeight) {
                fillMaxSize()
            }
            .background(color = if (hideOverlay) Color.Transparent else Color.Black.copy(alpha = 0.3f)),
        contentAlignment = Alignment.BottomCenter
    ) {
        // The lambda's buffering is the Crossfade's own target state, which chooses between
        // spinner and play icon. The cog further down checks isBuffering directly instead.
        Crossfade(targetState = isBuffering, label = "", modifier = Modifier.align(Alignment.Center)) { buffering ->
            Row(
                modifier = Modifier.align(Alignment.Center).fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only an exact 0L disables step back. A null playbackPosition is not equal to 0L,
                // so the button stays enabled.
                val isStepBackEnabled = playbackPosition != 0L

                if (!displaySimplePlayer && enableScrubbing) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Text stays laid out at alpha 0 between skips, so the row keeps its width
                        // whether or not the hint shows.
                        Text(
                            text = "-$SKIP_TO_SECONDS",
                            style = MaterialTheme.typography.headlineMedium,
                            color = Color.grayEF,
                            modifier = Modifier.alpha(if (displayBackSeconds) 1f else backSecondsAnimation)

                        )
                        // Calls seekTo with -10000f, which is SKIP_TO_SECONDS times 1000, and then
                        // raises the flag that shows the "-10" hint.
                        MediaIcon(
                            icon = R.drawable.ic_step_backward,
                            iconSize = 42.dp,
                            enabled = isStepBackEnabled,
                            onClick = {
                                seekTo(-SKIP_TO_SECONDS * 1000f)
                                displayBackSeconds = true
                            }
                        )
                    }
                }
                // The fixed 60.dp box keeps the row's spacing steady when the 42.dp spinner and
                // the 42.dp play icon swap.
                Box(
                    modifier = Modifier.size(60.dp),
                    contentAlignment = Alignment.Center
                ) {
                    if (buffering) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(42.dp),
                            color = Color.White
                        )
                    } else {
                        MediaIcon(
                            icon = if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play,
                            iconSize = 42.dp,
                            onClick = { onPauseToggle() }
                        )
                    }
                }
                if (!displaySimplePlayer && enableScrubbing) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Disabled when position equals duration. Both are Long?, so two nulls, or
                        // the default 0L and 0L, also disable it.
                        MediaIcon(
                            icon = R.drawable.ic_step_forward,
                            iconSize = 42.dp,
                            enabled = playbackPosition != duration,
                            onClick = {
                                seekTo(SKIP_TO_SECONDS * 1000f)
                                displayForwardSeconds = true
                            }
                        )
                        // Same rule as the back hint with the branches reversed: 1f while the flag
                        // is true, otherwise the fading value.
                        Text(
                            text = "+$SKIP_TO_SECONDS",
                            style = MaterialTheme.typography.headlineMedium,
                            color = Color.grayEF,
                            modifier = Modifier.alpha(if (!displayForwardSeconds) forwardSecondsAnimation else 1f)
                        )
                    }
                }
            }
        }
        // The settings cog is anchored at the top end and is hidden in the simple player and
        // during buffering.
        if (!displaySimplePlayer && !isBuffering) {
            Box(
                modifier = Modifier
                    .padding(10.dp)
                    .align(Alignment.TopEnd),
                contentAlignment = Alignment.TopStart
            ) {
                MediaIcon(
                    icon = R.drawable.ic_cog,
                    onClick = { displayMenuDropdown = true }
                )
                // The menu is anchored to this corner Box, and opening it sets
                // displayMenuDropdown, which the effect above turns into
                // keepControlsVisible(true).
                DropdownMenu(
                    expanded = displayMenuDropdown,
                    onDismissRequest = { displayMenuDropdown = false },
                ) {
                    // 1f uses the string resource, and any other speed uses Float's toString, so
                    // 2f shows as "2.0x" and 1.5f as "1.5x".
                    val playBackSpeed =
                        if (playbackSpeed == 1f) stringResource(id = R.string.media_playback_normal)
                        else "${playbackSpeed}x"

                    // Two spans: the speed label at 14.sp in the theme colour, then " • " and the
                    // value at 14.sp in white.
                    val speedText = buildAnnotatedString {
                        withStyle(MaterialTheme.typography.bodyLarge.copy(fontSize = 14.sp).toSpanStyle()) {
                            append(stringResource(id = R.string.media_playback_speed))
                        }
                        withStyle(
                            MaterialTheme.typography.bodyLarge.copy(color = Color.White, fontSize = 14.sp)
                                .toSpanStyle()
                        ) {
                            append(" • $playBackSpeed")
                        }
                    }
                    // Opening the sheet and closing the dropdown in the same click keeps
                    // keepControlsVisible true, since the sheet flag is set as the menu flag is
                    // cleared.
                    DropdownMenuItem(
                        text = {
                            Text(speedText)
                        },
                        onClick = {
                            displayPlaybackSpeedBottomSheet = true
                            displayMenuDropdown = false
                        }
                    )
                    // The label reads On or Off from isClosedCaptionEnabled. A click calls
                    // onClosedCaptionToggle and closes the menu, which leads to
                    // keepControlsVisible(false) if the sheet is closed.
                    DropdownMenuItem(
                        text = { Text("Closed captions • " + if (isClosedCaptionEnabled) "On" else "Off") },
                        onClick = { onClosedCaptionToggle(); displayMenuDropdown = false }
                    )
                }
            }
        }
        // Always shown in the full player, but in the simple player only when scrubbing is
        // enabled. Its alpha and offset come from the one-time slide-in.
        if (!displaySimplePlayer || enableScrubbing) {
            Column(
                modifier = Modifier
                    .alpha(displayInfoAlpha)
                    .offset(y = displayInfoOffset),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Remembered so the same MutableInteractionSource reaches PlayerSlider on every
                // recomposition.
                val source = remember { MutableInteractionSource() }
                Row(
                    modifier = Modifier.padding(vertical = 16.dp, horizontal = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the slider all the row's width left over after the optional
                    // fullscreen icon.
                    PlayerSlider(
                        modifier = Modifier.weight(1f),
                        buffer = buffer,
                        playbackPosition = playbackPosition,
                        onSeekChanged = onSeekChanged,
                        duration = duration,
                        enableScrubbing = enableScrubbing,
                        interactionSource = source,
                    )
                    // The fullscreen icon appears only in the full player, showing compress while
                    // fullscreen and expand otherwise.
                    if (!displaySimplePlayer)
                        MediaIcon(
                            icon = if (isFullScreen) R.drawable.ic_compress
                            else R.drawable.ic_expand,
                            onClick = { toggleFullScreen() }
                        )
                }
            }
        }
    }
}

/**
 * Draws one selectable speed row. The check icon is always laid out and only its alpha changes, so
 * labels line up whether or not a row is selected. Selection uses exact Float equality, so 1.5f is
 * checked only when the current speed is exactly 1.5f.
 */
@Composable
private fun playBackOption(
    selectedPlaybackSpeed: Float,
    playbackSpeed: Float,
    onPlaybackSpeedChanged: (speed: Float) -> Unit,
    closeModal: () -> Unit
) {
    val speedLabel = if (playbackSpeed == 1f)
        stringResource(id = R.string.media_playback_normal)
    else "${playbackSpeed}x"
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // Reports the speed before closing the sheet, so the caller sees the change even
                // as the modal is dismissed.
                onPlaybackSpeedChanged.invoke(playbackSpeed)
                closeModal()
            }
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_check),
            contentDescription = null,
            modifier = Modifier.alpha(if (selectedPlaybackSpeed != playbackSpeed) 0f else 1f),
            tint = MaterialTheme.colorScheme.onPrimary
        )
        Text(text = speedLabel)
    }
}

/**
 * Uses the defaults duration = 0L and playbackPosition = 0L, so both skip buttons render disabled
 * and the slider row slides in.
 */
@Preview
@Composable
fun PlayerControlsPreview() {
    PurpleTheme {
        PlayerControls(
            isPlaying = false,
            isBuffering = false,
            isClosedCaptionEnabled = false,
            keepControlsVisible = {},
            onClosedCaptionToggle = {},
            onPauseToggle = {}
        )
    }
}

/**
 * enableScrubbing keeps its false default, so only the centred pause icon shows (isPlaying is
 * true), with no slider row, skip buttons or cog.
 */
@Preview
@Composable
fun PlayerSimpleControlsPreview() {
    PurpleTheme {
        SimplePlayerControls(
            isPlaying = true,
            hideOverlay = false,
            isBuffering = false,
            duration = 0L,
            isInBackground = false,
            playbackPosition = 0,
            onSeekChanged = {},
            onPauseToggle = {}
        )
    }
}
