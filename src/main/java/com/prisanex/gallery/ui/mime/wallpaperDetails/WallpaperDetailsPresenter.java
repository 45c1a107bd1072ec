/*
 * The presenter contract for the detail screen: one call that fetches a wallpaper image by URL.
 */
package com.prisanex.gallery.ui.mime.wallpaperDetails;

import com.viterbi.common.base.BasePresenter;

public interface WallpaperDetailsPresenter extends BasePresenter {
    void loadBitmap(String url);
}
