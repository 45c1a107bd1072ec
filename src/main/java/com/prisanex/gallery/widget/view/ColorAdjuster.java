/*
 * Holds three slider values and, on demand, rebuilds a filtered copy of one bitmap from them by
 * composing saturation, brightness and contrast into a single ColorMatrix.
 */
package com.prisanex.gallery.widget.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Brightness, saturation and contrast of a source bitmap, each on the slider's 0-255 scale where
 * DEFAULT_PROGRESS leaves the image as it is.
 */
public class ColorAdjuster {
    public static final int DEFAULT_PROGRESS = 127;

    private final Bitmap source;
    /**
     * All three values start at 127, so an applyEffect call before any setter returns an unchanged
     * copy.
     */
    private float brightness = DEFAULT_PROGRESS;
    private float saturation = DEFAULT_PROGRESS;
    private float contrast = DEFAULT_PROGRESS;

    public ColorAdjuster(Bitmap source) {
        this.source = source;
    }

    public float getBrightness() {
        return brightness;
    }

    /**
     * No clamping is done here: values outside 0 to 255 are used as given.
     */
    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public float getContrast() {
        return contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    /**
     * A new bitmap: the source with all three settings applied. which names the one that changed:
     * 0 saturation, 1 brightness, 2 contrast.
     */
    public Bitmap applyEffect(int which) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation factor: 127 gives 1 (unchanged), 0 gives greyscale, and 255 gives about 2.0.
        matrix.setSaturation(saturation / DEFAULT_PROGRESS);
        // For example, brightness 200 adds 73 to red, green and blue, while 0 subtracts 127.
        float offset = brightness - DEFAULT_PROGRESS;
        // postConcat applies this step after the saturation step, so brightness acts on the
        // already desaturated colours.
        matrix.postConcat(new ColorMatrix(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0}));
        float scale = contrast / DEFAULT_PROGRESS;
        // The shift keeps 128 fixed. Contrast 254 gives scale 2 and shift -128, so 128 stays 128
        // while 200 becomes 272, which is clipped to 255.
        float shift = 128 * (1 - scale);
        matrix.postConcat(new ColorMatrix(new float[]{
                scale, 0, 0, 0, shift,
                0, scale, 0, 0, shift,
                0, 0, scale, 0, shift,
                0, 0, 0, 1, 0}));
        // A fresh ARGB_8888 bitmap is made per call and source is only read, so repeated calls
        // never compound.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        return result;
    }
}
