/*
 * A presenter whose splash load moves straight to the main screen, with no loading or waiting
 * first.
 */
package com.prisanex.gallery.ui.mime.launcher;

import com.viterbi.common.base.BaseCommonPresenter;

public class LauncherPresenterImpl extends BaseCommonPresenter<LauncherView> implements LauncherPresenter {

    public LauncherPresenterImpl(LauncherView view) {
        super(view);
    }

    @Override
    public void loadSplash() {
        view.toMain();
    }
}
