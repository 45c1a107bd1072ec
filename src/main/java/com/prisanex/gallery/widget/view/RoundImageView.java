/*
 * Clips its own drawing to a rounded rectangle of its current size whenever a positive radius is
 * set.
 */
package com.prisanex.gallery.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose corners are rounded by setRadius.
 */
public class RoundImageView extends AppCompatImageView {
    private final Path clip = new Path();
    private int radius;

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of 0, the default, draws without clipping.
        if (radius > 0) {
            // The path is reused but rebuilt on every draw, so it follows size changes.
            clip.reset();
            clip.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        // The clip is applied before the image is drawn; the background, which View draws earlier,
        // stays square.
        super.onDraw(canvas);
    }
}
