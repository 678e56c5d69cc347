package uk.co.zalrilix.purplecrying.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Calls [onEvent] for each lifecycle event of the current [LocalLifecycleOwner] while this stays
 * composed. The latest [onEvent] is used, without re-registering the observer.
 */
@Composable
fun Lifecycle(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    val currentOnEvent = rememberUpdatedState(onEvent)
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { owner, event ->
            currentOnEvent.value(owner, event)
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
