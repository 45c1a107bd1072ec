/*
 * Presenter contract for main screen data: a merged wallpaper list and a lookup of a data URL.
 */
package com.prisanex.gallery.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

public interface MainPresenter extends BasePresenter {


    void loadWallpapers();

    void requestDataUrl();
}
