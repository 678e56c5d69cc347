/*
 * Lets a ViewModel's lifetime follow a place in the composition instead of the enclosing screen
 * owner. One helper returns a single ViewModel from its own remembered store. The other puts such
 * a store into LocalViewModelStoreOwner for its content. Both need a current owner, and both cast
 * it to HasDefaultViewModelProviderFactory, which throws if the owner lacks that interface.
 */
@file:JvmName("CompositionScopedViewModelStoreOwnerKt")

package uk.co.zalrilix.purplecrying.providers

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

@Composable
inline fun <reified VM : ViewModel> ComposeScopedViewModelProvider(
    key: String? = null,
    bundle: Bundle? = null,
): VM {
    val originalOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }

    // Remember a CompositionScopedViewModelStoreOwner that clears its
    // viewModelStore once it leaves the composition
    val compositionScopedViewModelStoreOwner = remember {
        // remember has no keys, so only the bundle from the first composition is used. Later
        // values are ignored.
        CompositionScopedViewModelStoreOwner(originalOwner as HasDefaultViewModelProviderFactory, bundle)
    }
    // The owner class implements the interface, so this yields its merged extras rather than
    // Empty.
    val extras = (compositionScopedViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty

    // The key separates several ViewModels of one type inside the same scoped store. Null uses the
    // default key.
    return viewModel(
        viewModelStoreOwner = compositionScopedViewModelStoreOwner,
        key = key,
        extras = extras
    )
}

@Composable
fun ProvideViewModels(content: @Composable () -> Unit) {
    val originalOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }

    val compositionScopedViewModelStoreOwner = remember {
        CompositionScopedViewModelStoreOwner(originalOwner as HasDefaultViewModelProviderFactory, null)
    }

    // Every viewModel() call inside content now lands in the scoped store, which is cleared when
    // this call leaves the composition.
    CompositionLocalProvider(
        LocalViewModelStoreOwner provides compositionScopedViewModelStoreOwner,
        content = { content() }
    )
}
