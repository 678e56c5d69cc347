/*
 * Shows Material3's modal bottom sheet, always fully expanded, with no drag handle, square bottom
 * corners and padding below the status bar, and with its content wrapped in ProvideViewModels. The
 * content lambda gets a hide callback that animates the sheet closed and then calls
 * onDismissRequest. Swipe dismissal depends on allowSwipeDismiss, and the software keyboard is
 * hidden once.
 */
package uk.co.zalrilix.purplecrying.ui.components

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import uk.co.zalrilix.purplecrying.providers.ProvideViewModels

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalBottomSheet(
    topShape: CornerBasedShape = MaterialTheme.shapes.medium,
    onDismissRequest: () -> Unit = {},
    allowSwipeDismiss: Boolean = true,
    content: @Composable (hideSheet: () -> Unit) -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Wrapping the flag in rememberUpdatedState lets the lambda that the remembered sheet state
    // captures once still read the newest allowSwipeDismiss.
    val confirmSwipeDismiss = rememberUpdatedState(allowSwipeDismiss)
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { confirmSwipeDismiss.value },
    )

    val keyboardController = LocalSoftwareKeyboardController.current
    // Hide the software keyboard when the sheet is first shown
    LaunchedEffect(Unit) {
        keyboardController?.hide()
    }

    val modifier = Modifier.statusBarsPadding()

    // The shape keeps topShape's top corners and zeroes only the bottom ones.
    androidx.compose.material3.ModalBottomSheet(
        onDismissRequest = { onDismissRequest() },
        modifier = modifier,
        sheetState = sheetState,
        shape = topShape.copy(bottomEnd = CornerSize(0.dp), bottomStart = CornerSize(0.dp)),
        dragHandle = null,
        content = {
            ProvideViewModels {
                // Hides the sheet, then notifies the dismissal once it is no longer visible
                content {
                    // This scope is cancelled when the sheet leaves composition, which also stops
                    // the hide animation.
                    scope
                        .launch { sheetState.hide() }
                        .invokeOnCompletion {
                            // If the hide was interrupted and the sheet is still showing, no
                            // dismissal is reported.
                            if (!sheetState.isVisible) {
                                onDismissRequest()
                            }
                        }
                }
            }
        },
    )
}
