// Stands in for com.budiyev.android:code-scanner (not served): the camera preview view. There is no
// camera here, so the view is a plain dark preview with the scanner's square frame drawn on it; the
// frames it would show are handed to CodeScanner.feedFrame instead.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class CodeScannerView extends FrameLayout {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean autoFocusButtonVisible = true;
    private boolean flashButtonVisible = true;

    public CodeScannerView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setWillNotDraw(false);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f * context.getResources().getDisplayMetrics().density);
    }

    public void setAutoFocusButtonVisible(boolean visible) {
        autoFocusButtonVisible = visible;
    }

    public boolean isAutoFocusButtonVisible() {
        return autoFocusButtonVisible;
    }

    public void setFlashButtonVisible(boolean visible) {
        flashButtonVisible = visible;
    }

    public boolean isFlashButtonVisible() {
        return flashButtonVisible;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // The frame is a centred square of 3/4 of the shorter side, as in the library's viewfinder.
        float side = Math.min(getWidth(), getHeight()) * 0.75f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        canvas.drawRect(left, top, left + side, top + side, framePaint);
    }
}
