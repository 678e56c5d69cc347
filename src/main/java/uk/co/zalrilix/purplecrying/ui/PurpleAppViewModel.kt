/*
 * Holds screen-level state shared by screens: whether the scaffold elements show, one pending
 * error and one pending success message, and an optional composable for the top app bar. Screens
 * set these through the display and set methods and reset them with the clear methods. A null
 * message or a null bar means nothing is shown.
 */
package uk.co.zalrilix.purplecrying.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import uk.co.zalrilix.purplecrying.extensions.updateLanguage

class PurpleAppViewModel: ViewModel() {
    val displayScaffoldElementsLiveData = MutableLiveData(true)
    val errorMessage = MutableLiveData<String?>(null)
    val successMessage = MutableLiveData<String?>(null)
    val topAppBarView: MutableState<(@Composable () -> Unit)?> = mutableStateOf(null)

    fun changeAppLanguage(language: String, context: Context) {
        context.updateLanguage(language)
    }

    fun displayErrorDialog(errorMessage: String) {
        this.errorMessage.value = errorMessage
    }

    /**
     * Resets both messages together, so dismissing either dialog also drops the other pending
     * message.
     */
    fun clearDialog() {
        this.errorMessage.value = null
        this.successMessage.value = null
    }

    fun displaySuccessDialog(successMessage: String) {
        this.successMessage.value = successMessage
    }

    fun displayScaffoldElements(display: Boolean) {
        displayScaffoldElementsLiveData.value = display
    }

    fun setTopAppBarView(view: @Composable () -> Unit) {
        topAppBarView.value = view
    }

    fun clearTopAppBarView() {
        topAppBarView.value = null
    }
}
