// Stands in for com.budiyev.android:code-scanner (not served): the camera's focus modes. The
// stand-in camera has no lens, so the mode is only kept.
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    SAFE,
    CONTINUOUS
}
