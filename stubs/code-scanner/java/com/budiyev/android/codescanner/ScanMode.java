// Stands in for com.budiyev.android:code-scanner (not served): the scan modes of CodeScanner.
package com.budiyev.android.codescanner;

public enum ScanMode {
    /** Decodes one code, then stops the preview. */
    SINGLE,
    /** Keeps decoding frames after each code. */
    CONTINUOUS,
    /** Shows the preview without decoding. */
    PREVIEW
}
