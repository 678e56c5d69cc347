package uk.co.zalrilix.purplecrying.ui.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Controls an [EditBottomSheet]: [show] composes the sheet with the given data, [hide] animates it
 * away and the sheet then removes itself. The sheet starts removed unless [isVisible] is true.
 */
class EditBottomSheetState<T>(isVisible: Boolean = false) {
    private val _isViewRemoved = mutableStateOf(!isVisible)
    private val _data = mutableStateOf<T?>(null)

    /**
     * Whether a swipe or an outside tap may dismiss the sheet.
     */
    var allowSwipeDismiss by mutableStateOf(true)

    /**
     * Set by the composed sheet; hides it with its animation, then removes the view.
     */
    var requestDismissSheet: () -> Unit = { removeView() }

    /**
     * The data passed to the last [show]; null before the first one.
     */
    @Suppress("UNCHECKED_CAST")
    val data: T
        get() = _data.value as T

    fun isHidden(): Boolean = _isViewRemoved.value

    fun show(data: T? = null) {
        _data.value = data
        _isViewRemoved.value = false
    }

    fun hide() {
        if (!isHidden()) requestDismissSheet()
    }

    fun removeView() {
        _isViewRemoved.value = true
    }
}
