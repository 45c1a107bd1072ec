/*
 * Presenter contract for the launch screen; loadSplash starts the launch path once consent exists.
 */
package com.prisanex.gallery.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    void loadSplash();
}
