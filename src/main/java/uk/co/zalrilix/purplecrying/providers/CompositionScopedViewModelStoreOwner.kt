/*
 * Gives a Compose-remembered object its own ViewModelStore, so that ViewModels held in it live
 * only as long as that remembered slot. When Compose forgets or abandons the object, the store is
 * cleared. Creation extras start from the wrapped owner's extras, with the extra bundle merged
 * into the default args. Factory lookups are passed through to the wrapped owner.
 */
package uk.co.zalrilix.purplecrying.providers

import android.os.Bundle
import androidx.compose.runtime.RememberObserver
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

class CompositionScopedViewModelStoreOwner(
    val originalFactoryProvider: HasDefaultViewModelProviderFactory,
    private val extraParams: Bundle?,
) : ViewModelStoreOwner, RememberObserver, HasDefaultViewModelProviderFactory {
    override val viewModelStore: ViewModelStore = ViewModelStore()

    /**
     * Built once at construction. Extra params are applied last, so they win on clashes: existing
     * args {a=1} plus extras {a=2, b=3} give {a=2, b=3}.
     */
    override val defaultViewModelCreationExtras: CreationExtras =
        MutableCreationExtras(originalFactoryProvider.defaultViewModelCreationExtras).apply {
            val defaultArgs = Bundle()

            // Start with any existing default args, if any
            get(DEFAULT_ARGS_KEY)?.let { existingDefaultArgs ->
                defaultArgs.putAll(existingDefaultArgs)
            }

            // Apply extra params, if any
            extraParams?.let {
                defaultArgs.putAll(it)
            }

            set(DEFAULT_ARGS_KEY, defaultArgs)
        }

    /**
     * The store is cleared whether the object is dropped before being remembered or after leaving
     * the composition.
     */
    override fun onAbandoned() {
        viewModelStore.clear()
    }

    override fun onForgotten() {
        viewModelStore.clear()
    }

    override fun onRemembered() {
        // nothing
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = originalFactoryProvider.defaultViewModelProviderFactory
}
