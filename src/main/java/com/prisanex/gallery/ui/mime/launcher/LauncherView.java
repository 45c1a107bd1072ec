/*
 * View contract that lets the launcher go on to CoreManager init and the main screen.
 */
package com.prisanex.gallery.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {

    void toMain();

}
