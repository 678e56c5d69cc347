/*
 * Shows short toasts from any Context and keeps only the newest on screen, because each call
 * cancels the stored previous toast first. The resource variants resolve their text, then reuse
 * the plain-string path.
 */
package uk.co.zalrilix.purplecrying.managers

import android.content.Context
import android.widget.Toast

object ToastManager {

    private var toast: Toast? = null

    fun Context.showToast(message: String) {
        toast?.cancel()
        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }
    }

    fun Context.showToast(message: Int, vararg formatArgs: Any) {
        val text = getString(message, *formatArgs)
        showToast(text)
    }

    fun Context.showQuantityToast(message: Int, quantity: Int) {
        // Quantity is passed twice: once to pick the plural form and once as the format argument
        // that fills the count.
        val text = resources.getQuantityString(message, quantity, quantity)
        showToast(text)
    }

}
