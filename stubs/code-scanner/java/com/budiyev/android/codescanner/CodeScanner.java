// Stands in for com.budiyev.android:code-scanner (not served): the scanner bound to a
// CodeScannerView. The camera is a device that is not here, so frames come from feedFrame(Bitmap),
// which hands a picture to every scanner whose preview is active; zxing decodes it.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.List;

public final class CodeScanner {
    private static final List<CodeScanner> ACTIVE = new ArrayList<>();

    private final Context context;
    private final CodeScannerView scannerView;
    private final MultiFormatReader reader = new MultiFormatReader();
    private ScanMode scanMode = ScanMode.SINGLE;
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    @Nullable
    private DecodeCallback decodeCallback;
    private boolean previewActive;

    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
        this.context = context;
        this.scannerView = view;
    }

    @NonNull
    public ScanMode getScanMode() {
        return scanMode;
    }

    public void setScanMode(@NonNull ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    @NonNull
    public AutoFocusMode getAutoFocusMode() {
        return autoFocusMode;
    }

    public void setAutoFocusMode(@NonNull AutoFocusMode autoFocusMode) {
        this.autoFocusMode = autoFocusMode;
    }

    @Nullable
    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void setDecodeCallback(@Nullable DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    public void startPreview() {
        synchronized (ACTIVE) {
            if (!ACTIVE.contains(this)) {
                ACTIVE.add(this);
            }
        }
        previewActive = true;
    }

    public void stopPreview() {
        previewActive = false;
    }

    public void releaseResources() {
        previewActive = false;
        synchronized (ACTIVE) {
            ACTIVE.remove(this);
        }
    }

    /**
     * Hands a picture to every scanner whose preview is active, as the camera's next frame.
     * Returns true when one of them decoded a code from it.
     */
    public static boolean feedFrame(@NonNull Bitmap frame) {
        List<CodeScanner> scanners;
        synchronized (ACTIVE) {
            scanners = new ArrayList<>(ACTIVE);
        }
        boolean decoded = false;
        for (CodeScanner scanner : scanners) {
            decoded |= scanner.decodeFrame(frame);
        }
        return decoded;
    }

    private boolean decodeFrame(@NonNull Bitmap frame) {
        if (!previewActive || scanMode == ScanMode.PREVIEW) {
            return false;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        // Decodes the whole picture, while the library decodes only the area inside its viewfinder
        // frame.
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result;
        try {
            result = reader.decodeWithState(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (NotFoundException e) {
            return false;
        } finally {
            reader.reset();
        }
        if (scanMode == ScanMode.SINGLE) {
            previewActive = false;
        }
        DecodeCallback callback = decodeCallback;
        if (callback != null) {
            // The callback runs on the thread that called feedFrame, before feedFrame returns,
            // while the library calls it on its own decoder thread.
            callback.onDecoded(result);
        }
        return true;
    }
}
