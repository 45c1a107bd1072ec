/*
 * Callbacks through which MainPresenterImpl delivers parsed wallpaper lists: the merged list from
 * loadWallpapers and the non-empty list fetched by loadJsonData.
 */
package com.prisanex.gallery.ui.mime.main;

import com.viterbi.common.base.BaseView;
import com.prisanex.gallery.entitys.WallpaperEntity;

import java.util.List;

public interface MainView extends BaseView {

    void getWallpaperSuccess(List<WallpaperEntity> dataList);

    void queryJsonSuccess(List<WallpaperEntity> list);

}
