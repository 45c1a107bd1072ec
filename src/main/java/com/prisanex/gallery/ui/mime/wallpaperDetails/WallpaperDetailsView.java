/*
 * The callback the presenter uses to deliver the downloaded image stream, which may be null, to
 * the screen.
 */
package com.prisanex.gallery.ui.mime.wallpaperDetails;

import com.viterbi.common.base.BaseView;

import java.io.InputStream;

public interface WallpaperDetailsView extends BaseView {

    void getBitmapSuccess(InputStream is);
}
