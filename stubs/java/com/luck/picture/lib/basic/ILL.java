// Stand-in for the image picker (com.luck.picture.lib, not served here), under the names its callers
// use: ILL.IL1Iii(context).ILil(mimeType) starts a pick.
package com.luck.picture.lib.basic;

import android.content.Context;

public final class ILL {
    private final Context context;

    private ILL(Context context) {
        this.context = context;
    }

    public static ILL IL1Iii(Context context) {
        return new ILL(context);
    }

    public PickerRequest ILil(int mimeType) {
        return new PickerRequest(context);
    }
}
