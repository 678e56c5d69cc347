package uk.co.zalrilix.purplecrying.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * A wrapper around [ModalBottomSheet] that allows the sheet to be present in a view and its
 * visibility to be controlled independently.
 *
 * This allows the sheet to be displayed programmatically without having to hold state in the parent
 * view.
 *
 * The [state] param allows the caller to show or remove the bottom sheet when required.
 * The [content] lambda is a composable that should include the sheet layout.
 *
 * Dismissing the modal sheet will remove the view.
 */
@Composable
fun <T> EditBottomSheet(
    state: EditBottomSheetState<T>,
    content: @Composable (T) -> Unit
) {
    // Once the view is removed, no sheet is composed at all.
    if (state.isHidden()) return
    // Any dismiss request removes the whole view. allowSwipeDismiss decides whether swipe changes
    // are accepted.
    ModalBottomSheet(
        onDismissRequest = { state.removeView() },
        allowSwipeDismiss = state.allowSwipeDismiss
    ) { onDismissSheet ->
        state.requestDismissSheet = onDismissSheet
        // The dismiss callback is stored on the state before the content composes.
        content(state.data)
    }
}

@Composable
fun <T> rememberEditBottomSheetState(): EditBottomSheetState<T?> = remember {
    EditBottomSheetState<T?>()
}
