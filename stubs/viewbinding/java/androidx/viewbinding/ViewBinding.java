// Stands in for androidx.viewbinding:viewbinding (not served): the interface that generated view
// bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /** Returns the outermost view in the binding's layout. */
    @NonNull
    View getRoot();
}
