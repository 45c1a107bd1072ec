/*
 * Supplies the picture picker with one shared image loader that decodes thumbnails at a fixed
 * small size.
 */
package com.prisanex.gallery.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * The picker's thumbnails, loaded through Glide.
 */
public class GlideEngine2 implements ImageEngine {
    /**
     * The class holds no state, so a single instance serves every caller.
     */
    private static final GlideEngine2 INSTANCE = new GlideEngine2();

    public static GlideEngine2 createGlideEngine() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String path, ImageView imageView) {
        // override(200, 200) asks Glide for a 200x200 decode, and centerCrop then fills the view,
        // cropping whatever overflows.
        Glide.with(context).load(path).override(200, 200).centerCrop().into(imageView);
    }
}
