package com.prisanex.gallery.utils;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;

public class VTBStringUtils {
    /** The picked file's path. */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        return media.getRealPath();
    }

    /** Shown when the storage permission is refused. */
    public static String getPersmissionsPrompt(Context context) {
        return "未获得存储权限,无法读取和保存图片,请在设置中开启";
    }
}
