// Stand-in for the app's base library (com.viterbi.common, not served here): a screen a presenter drives.
package com.viterbi.common.base;

public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}
