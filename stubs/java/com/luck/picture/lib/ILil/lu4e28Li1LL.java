// Stand-in for the image picker (com.luck.picture.lib, not served here), under the names its callers
// use: the kinds of media it can list.
package com.luck.picture.lib.ILil;

public final class lu4e28Li1LL {
    public static final int TYPE_IMAGE = 1;

    /** Images. */
    public static int I1I() {
        return TYPE_IMAGE;
    }
}
