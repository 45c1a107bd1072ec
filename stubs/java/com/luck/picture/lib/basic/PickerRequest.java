// Stand-in for the image picker (com.luck.picture.lib, not served here), under the names its callers
// use: the pick's settings, then IL1Iii(listener) opens the picker screen.
package com.luck.picture.lib.basic;

import android.content.Context;
import android.content.Intent;

import com.luck.picture.lib.Ilil.u4e28iIu4e28u4e28LLl;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

public final class PickerRequest {
    private final Context context;
    private int maxSelectNum = 1;
    private ImageEngine engine;

    PickerRequest(Context context) {
        this.context = context;
    }

    /** The most that can be picked. */
    public PickerRequest I丨L(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** Whether a camera tile shows; this picker has none. */
    public PickerRequest ILil(boolean displayCamera) {
        return this;
    }

    /** Loads the thumbnails. */
    public PickerRequest I1I(ImageEngine engine) {
        this.engine = engine;
        return this;
    }

    public void IL1Iii(u4e28iIu4e28u4e28LLl<LocalMedia> listener) {
        PickerActivity.engine = engine;
        PickerActivity.listener = listener;
        context.startActivity(new Intent(context, PickerActivity.class).putExtra(PickerActivity.EXTRA_MAX, maxSelectNum));
    }
}
